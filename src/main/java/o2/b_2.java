/*
 * Two static pass-throughs to ContextCompat; b returns the system service typed as the given
 * class, or null when the class matches no service.
 */
package o2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat: a is getColor, b is getSystemService.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
