/*
 * Same shape as OnApplyInsetsListener, with the method named after the platform's
 * onApplyWindowInsets.
 */
package viewsupport;

import android.view.View;

/** Handles the window insets dispatched to a view and returns those left for its children. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
