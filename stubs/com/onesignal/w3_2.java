// Stands in for OneSignal 4 (com.onesignal.OneSignal) under an obfuscated name: no push service,
// the context and app id are only kept.
package com.onesignal;

import android.content.Context;

/** y: initWithContext, M: setAppId. */
public final class w3_2 {
    public static Context context;
    public static String appId;

    private w3_2() {
    }

    public static void y(Context c) {
        context = c.getApplicationContext();
    }

    public static void M(String id) {
        appId = id;
    }
}
