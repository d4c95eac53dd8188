/*
 * One shared map; an entry goes away once its view is no longer strongly reachable.
 */
package windowinsets;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Values kept per view without holding the view alive.
 */
public final class ViewTagMap {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewTagMap() {
    }
}
