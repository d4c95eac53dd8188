/*
 * Wraps one menu reference in b; the field stays mutable after construction.
 */
package o;

/**
 * One open level of a cascading popup: b is its menu.
 */
public class d_2 {
    public k_2 b;

    public d_2(k_2 menu) {
        this.b = menu;
    }
}
