/*
 * find casts unchecked, so a wrong expected type surfaces as ClassCastException where the result
 * is assigned.
 */
package consent;

import android.view.View;

/** ViewBindings.findChildViewById: the view with this id under root, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(int id, View root) {
        return (T) root.findViewById(id);
    }
}
