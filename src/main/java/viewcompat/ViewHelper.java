/*
 * Static helpers over ViewCompat; offsetHorizontally shifts both the left and right edges by
 * offset pixels, so 8 moves the view 8 pixels right and −8 moves it left.
 */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/** ViewCompat's per-view map (read only to load ViewCompat) and its horizontal offset. */
public final class ViewHelper {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewHelper() {
    }

    public static void offsetHorizontally(int offset, View view) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
