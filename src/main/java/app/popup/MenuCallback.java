/*
 * onSubMenuSelected returns a boolean to its caller; onCloseMenu also receives a flag.
 */
package app.popup;

/**
 * Told when a submenu opens and when a menu closes.
 */
public interface MenuCallback {
    boolean onSubMenuSelected(MenuBuilder menuBuilder);

    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);
}
