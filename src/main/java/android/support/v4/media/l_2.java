/*
 * Picks impl by Android SDK level: e_2 from 26 on, d_2 from 23 to 25, and c_2 below 23, fixed once
 * at construction.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.w_2;

public final class l_2 {
    /**
     * Read once when the class loads, so later log-level changes are not seen.
     */
    public static final boolean DEBUG_LOG = Log.isLoggable("MediaBrowserCompat", 3);
    public final c_2 impl;

    public l_2(Context context, ComponentName serviceComponent, w_2 stub) {
        int version = Build.VERSION.SDK_INT;
        if (version >= 26) {
            this.impl = new e_2(context, serviceComponent, stub);
        } else if (version >= 23) {
            this.impl = new d_2(context, serviceComponent, stub);
        } else {
            this.impl = new c_2(context, serviceComponent, stub);
        }
    }
}
