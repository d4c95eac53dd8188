/*
 * root.findViewById also matches root's own id, and a null root gives null instead of throwing.
 */
package util;

import android.view.View;

/** View-binding helper: the descendant of root with the id, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return root == null ? null : root.findViewById(id);
    }
}
