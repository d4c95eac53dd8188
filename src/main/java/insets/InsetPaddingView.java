/*
 * Adds inset values on top of the padding the frame had when it was constructed. Callers set the
 * three inset fields and must then call updatePadding to apply them; top padding is left as it is.
 */
package insets;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame that keeps the window's left, right and bottom insets as extra padding. */
public class InsetPaddingView extends FrameLayout {
    public int leftInset;
    public int rightInset;
    public int bottomInset;
    /**
     * Captured once, so repeated updates add insets to this base and never pile up.
     */
    private final int basePaddingLeft;
    private final int basePaddingRight;
    private final int basePaddingBottom;

    public InsetPaddingView(Context context) {
        super(context);
        basePaddingLeft = getPaddingLeft();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
    }

    public void updatePadding() {
        // Base left 16 and leftInset 24 give left padding 40; a later call with leftInset 0
        // returns it to 16.
        setPadding(basePaddingLeft + leftInset, getPaddingTop(), basePaddingRight + rightInset, basePaddingBottom + bottomInset);
    }
}
