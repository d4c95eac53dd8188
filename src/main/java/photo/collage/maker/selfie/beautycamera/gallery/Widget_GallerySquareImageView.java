/*
 * Shows an image in a view whose height is set equal to its width, so it lays out as a square
 * whatever height the parent offers.
 */
package photo.collage.maker.selfie.beautycamera.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class Widget_GallerySquareImageView extends AppCompatImageView {
    public Widget_GallerySquareImageView(Context context) {
        super(context);
    }

    // Forces a square size: the height always follows the measured width.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so getMeasuredWidth holds the width resolved from
        // widthMeasureSpec; heightMeasureSpec only feeds that pass and is then overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    public Widget_GallerySquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Widget_GallerySquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
