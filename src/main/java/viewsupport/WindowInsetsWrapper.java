/*
 * Wraps one WindowInsetsCompat without copying it; each getter reads the matching system-window
 * inset in pixels at call time, and impl stays public for queries these getters do not cover.
 */
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

/**
 * WindowInsetsCompat under the short names the compiled code reads: the system-window insets by
 * side, and impl for insets of a type mask.
 */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    /**
     * Left and right are physical sides, not start and end.
     */
    public int getLeftInset() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return impl.getSystemWindowInsetBottom();
    }
}
