/*
 * A DrawableSticker that also carries an x and a y offset; drawing and sizing come unchanged from
 * its parent.
 */
package app.sticker;

import android.graphics.drawable.Drawable;

public final class ScaledDrawableSticker extends DrawableSticker {

    public float offsetX;
    public float offsetY;


    public ScaledDrawableSticker(Drawable drawable) {
        super(drawable);
    }
}
