/*
 * A single-method interface, so a lambda fits; insets arrive and leave as WindowInsetsWrapper, not
 * WindowInsetsCompat.
 */
package viewcompat;

import android.view.View;

import viewsupport.WindowInsetsWrapper;

/** Handles the window insets dispatched to a view and returns those left for its children. */
public interface OnApplyInsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
