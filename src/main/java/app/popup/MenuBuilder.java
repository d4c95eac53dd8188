/*
 * The list reference never changes; its contents are edited in place.
 */
package app.popup;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu: its items in order.
 */
public class MenuBuilder {
    public final List<MenuItemImpl> items = new ArrayList<>();
}
