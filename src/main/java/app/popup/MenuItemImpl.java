/*
 * Extends MenuBuilder, so a submenu is a menu with items itself. getProvider returns the item
 * itself, and setExpanded only records the flag.
 */
package app.popup;

/**
 * A submenu and the item that opens it: info is that item (id), actionView its expandable action
 * view, whose provider collapses it when the menu closes.
 */
public class MenuItemImpl extends MenuBuilder {
    public MenuItemImpl info;
    public int id;
    public MenuItemImpl actionView;
    public boolean expanded;

    public MenuItemImpl getProvider() {
        return this;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
