/*
 * A two-method callback for pointer entry and exit on a menu item.
 */
package androidx.appcompat.widget;

/**
 * Told when the pointer enters (f) and leaves (d) an item of a cascading menu.
 */
public interface a2_2 {
    void f(o.k_2 menu, o.m_2 item);

    void d(o.k_2 menu, o.m_2 item);
}
