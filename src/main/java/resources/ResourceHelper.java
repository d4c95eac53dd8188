/*
 * A colour lookup through ContextCompat.getColor, plus a public lock object that callers can
 * synchronise on; getColor itself takes no lock.
 */
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource; lock guards the shared resource cache. */
public final class ResourceHelper {
    public static final Object lock = new Object();

    private ResourceHelper() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
