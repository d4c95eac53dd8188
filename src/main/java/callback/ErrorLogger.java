/*
 * Volley error listener that writes the failure and its stack trace to the log under the
 * StickerRequest tag and does nothing else.
 */
package callback;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a failed sticker request; the screen keeps its progress and offline state. */
public final class ErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("StickerRequest", "sticker categories could not be fetched", error);
    }
}
