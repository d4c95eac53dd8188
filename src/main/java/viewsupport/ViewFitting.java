/*
 * Reads the view's fitsSystemWindows flag through ViewCompat; true means the view pads itself for
 * the system bars.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's fitsSystemWindows. */
public final class ViewFitting {
    private ViewFitting() {
    }

    public static boolean fitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
