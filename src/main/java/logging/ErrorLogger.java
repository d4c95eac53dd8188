/*
 * Logs a warning with the error's message; an exception with no message logs "null" after the
 * colon.
 */
package logging;

import android.util.Log;

/**
 * Failure listener of the home screen's consent request: the home screen goes on without consent
 * info, so the error is only logged.
 */
public final class ErrorLogger {
    public final void onFailure(Exception error) {
        Log.w("ConsentInfo", "Consent info update failed: " + error.getMessage());
    }
}
