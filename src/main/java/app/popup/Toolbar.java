/*
 * A plain holder. b and i0 are created with the toolbar and p0 starts null. The provider list is
 * copy-on-write, so it can be iterated while providers are added or removed.
 */
package app.popup;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.q0_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A toolbar's menu state: b.S is its action-menu presenter, i0.b its menu providers, p0 its
 * menu listener.
 */
public class Toolbar {
    public final MenuView b = new MenuView();
    public final Providers i0 = new Providers();
    public MenuItemListener p0;

    public static class MenuView {
        public m_2 S;
    }

    public static class Providers {
        public final CopyOnWriteArrayList<q0_2> b = new CopyOnWriteArrayList<>();
    }
}
