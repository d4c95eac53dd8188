/*
 * Implementations report the width, height, collapsed padding, margin and layout params for one
 * button state.
 */
package fab;

import android.view.ViewGroup;

/** The size an extended floating action button takes in one of its states. */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getCollapsedPadding2();

    int getCollapsedMargin();

    ViewGroup.LayoutParams getLayoutParams();
}
