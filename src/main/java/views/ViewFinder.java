/*
 * Five entry points share one search, so any of them may be used interchangeably.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views of an inflated layout for its binding: each name looks for the id among the
 * root's children and their descendants (not the root itself), and returns null when it is
 * absent.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        // A plain View has no children, so it can never hold a match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child's findViewById also checks the child itself; children are tried in order,
            // so the first child that holds the id wins even when a later one also has it.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
