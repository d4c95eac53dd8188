/*
 * Keeps a presenter's menu, outer callback and last submenu id as plain public fields, plus an
 * overflow flag that i() reports and clears.
 */
package androidx.appcompat.widget;

import app.popup.MenuBuilder;
import app.popup.MenuCallback;

/**
 * An action-menu presenter: f is its menu, j the outer callback, X the id of the submenu last
 * opened; i() hides the overflow menu and tells whether one was showing.
 */
public class m_2 {
    public MenuBuilder f;
    public MenuCallback j;
    public int X;
    public boolean overflowShowing;

    public boolean i() {
        // The flag is read before it is cleared, so a second call returns false until something
        // sets the flag again.
        boolean wasShowing = this.overflowShowing;
        this.overflowShowing = false;
        return wasShowing;
    }
}
