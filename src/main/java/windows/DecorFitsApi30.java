/*
 * Calls the platform method directly, so it must run only on API 30 or later.
 */
package windows;

import android.view.Window;

/** Window.setDecorFitsSystemWindows, API 30 and later. */
public final class DecorFitsApi30 {
    private DecorFitsApi30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
