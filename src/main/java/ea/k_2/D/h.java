/*
 * zzw logs the throwable at warning level under tag "Ads", with where as the message.
 */
package ea.k_2.D;

import android.util.Log;

/**
 * The ads SDK's crash reporter for internal failures: they are logged with where they happened.
 */
public final class h {
    private h() {
    }

    public static void zzw(Throwable throwable, String where) {
        Log.w("Ads", where, throwable);
    }
}
