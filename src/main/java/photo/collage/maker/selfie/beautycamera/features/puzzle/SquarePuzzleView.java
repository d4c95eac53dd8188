/*
 * Makes the view square by measuring it with its width spec on both sides and then forcing the
 * height to the measured width.
 */
package photo.collage.maker.selfie.beautycamera.features.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A PuzzleView kept square (its width on both sides), used for the layout previews. */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height makes the measured width decide both sides. A 320
        // px wide slot gives 320 by 320 whatever height it was offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
