/*
 * Draws a Drawable as a sticker, transformed by the sticker's matrix, and reports its size from
 * the drawable's intrinsic dimensions.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public Drawable drawable;
    public final Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The constructor must create matrix, because Sticker leaves it unset and its mapping
        // methods and setMatrix use it.
        this.matrix = new Matrix();
        // bounds is fixed here from the intrinsic size, so drawable must be non-null when
        // constructed.
        this.bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        try {
            canvas.restore();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final int getHeight2() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final void release() {
        // Once released, the sticker should not be drawn or measured again, because draw and both
        // size getters read drawable.
        if (this.drawable != null) {
            this.drawable = null;

        }
    }
}
