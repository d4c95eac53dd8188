/*
 * Static passthroughs to ViewCompat: the direction comes back as LTR (0) or RTL (1), and relative
 * padding maps start and end to left or right by that direction.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's layout direction and relative padding. */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
