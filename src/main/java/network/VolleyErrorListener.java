/*
 * Writes one error log with tag Volley, the message request failed and the error's stack trace,
 * and does nothing else.
 */
package network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed Volley request; the screen keeps its progress view and offers no retry.
 */
public final class VolleyErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Volley", "request failed", error);
    }
}
