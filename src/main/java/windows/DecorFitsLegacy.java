/*
 * Adds or clears the three layout flags on the decor view and leaves every other system UI bit as
 * it was.
 */
package windows;

import android.view.View;
import android.view.Window;

/**
 * Before API 30: the decor fits the system windows when the layout flags that draw behind the
 * status and navigation bars (stable, hide-navigation and fullscreen layout) are cleared.
 */
public final class DecorFitsLegacy {
    private static final int LAYOUT_FLAGS = 256 | 512 | 1024;

    private DecorFitsLegacy() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // With flags 0x701 (the three flags plus bit 0x1), true leaves 0x1, and false returns
        // 0x701 unchanged.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~LAYOUT_FLAGS : flags | LAYOUT_FLAGS);
    }
}
