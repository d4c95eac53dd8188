/*
 * Offers two static ContextCompat calls; the class cannot be instantiated.
 */
package i0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name: b reads a colour resource, a checks a permission. */
public final class h_2 {
    private h_2() {
    }

    /**
     * Returns the colour as a packed ARGB int, resolved against the context's theme where one
     * applies.
     */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the named permission.
     */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
