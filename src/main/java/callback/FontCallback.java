/*
 * Two-method callback: one receives the loaded Typeface, the other an int failure reason.
 */
package callback;

import android.graphics.Typeface;

/** Hears how a font request ended. */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
