// Stand-in for Play Core's internal logger (the app's inlined update code reads it as k_2.e / j.e).
package com.google.android.play.core.appupdate;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String b;

    public PlayCoreLogger(String tag) {
        this.b = tag;
    }

    /** Formats a message under the logger's tag, the way Play Core prints it. */
    public static String d(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void c(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(b, format, args));
        }
    }
}
