// Stands in for Google Play Billing (its logging and response-bundle helpers) under an obfuscated
// name.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** e/f log a warning; a reads RESPONSE_CODE (6 when absent), c reads DEBUG_MESSAGE. */
public final class r_2 {
    private r_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
