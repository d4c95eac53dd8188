/*
 * Unlike INVISIBLE, GONE also gives up the view's layout space.
 */
package util;

import android.view.View;

/** Small view helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
