/*
 * Declares one callback that takes a view and its insets and returns the insets to pass on.
 */
package insets;

import android.view.View;

/** Answers a view's window insets with the insets its children get. */
public interface InsetsListener {
    Insets onApplyWindowInsets(View view, Insets insets);
}
