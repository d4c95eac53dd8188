/*
 * Writes each message to Logcat at warning level with the tag "Ads".
 */
package adlog;

import android.util.Log;

/** The ads SDK's logger. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.w("Ads", message);
    }
}
