/*
 * Writes to Android's log under the single tag Ads at info, error and warning level; the last two
 * also log the throwable's stack trace.
 */
package ja;

import android.util.Log;

/**
 * The ads SDK client's log: b info, e error, h warning.
 */
public final class i_2 {
    private i_2() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
