/*
 * One process-wide raw map whose keys drop out once they are no longer strongly reachable.
 */
package viewsupport;

import java.util.WeakHashMap;

/** ViewCompat's per-view map, read by the compiled code only to load ViewCompat. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
