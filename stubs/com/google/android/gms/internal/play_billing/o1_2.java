// Stands in for Google Play Billing: its logging helper (obfuscated name).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o1_2 {
    private o1_2() {
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
