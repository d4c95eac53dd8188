// Stands in for the AdMob SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    private zzbzr() {
    }

    /** Logs a warning with its cause under the SDK's tag "Ads". */
    public static void zzk(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
