/*
 * onMenuItemSelected returns a boolean; onMenuChanged receives only the menu.
 */
package app.popup;

import android.view.MenuItem;

/**
 * Told when a menu item is picked and when the menu's items change.
 */
public interface MenuItemListener {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuChanged(MenuBuilder menuBuilder);
}
