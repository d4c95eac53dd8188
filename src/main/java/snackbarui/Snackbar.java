/*
 * Wraps the Material content layout in a FrameLayout that spans the full width at the bottom, and
 * lets the manager attach and detach that wrapper through managerCallback. The parent is touched
 * only when the callback runs. duration and hasAction are plain public settings that nothing in
 * this class reads.
 */
package snackbarui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A snackbar at the bottom of its parent: view wraps the content layout (child 0); the manager
 * shows it through managerCallback, which adds the view to the parent, and dismisses it again.
 */
public final class Snackbar {
    /** The theme attributes that pick the Material layout when both are set. */
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            // Adding a view that already has a parent throws, so a repeated show leaves the
            // attached wrapper where it is.
            if (view.getParent() == null) {
                parent.addView(view);
            }
        }

        @Override
        public void dismiss(int event) {
            // The dismiss event code is ignored; every dismissal just detaches the wrapper from
            // the parent.
            parent.removeView(view);
        }
    };

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(context);
        // Full width, wrap-content height and bottom gravity keep the bar along the bottom edge
        // when the parent honours gravity, as a FrameLayout does.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        this.view.setLayoutParams(params);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
