// Stands in for OneSignal 4 (OneSignalPrefs) under an obfuscated name.
package com.onesignal;

import android.content.Context;

/** a = the preferences file name; e(file, key, default) reads a string from it. */
public final class e4_2 {
    public static final String a = "OneSignal";

    private e4_2() {
    }

    public static String e(String prefsName, String key, String defaultValue) {
        Context context = w3_2.context;
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
