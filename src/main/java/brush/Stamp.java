/*
 * Immutable record of one placed image: its bounds as left, top, right and bottom, the index of
 * its brush image and the bitmap drawn. Every field is set once in the constructor.
 */
package brush;

import android.graphics.Bitmap;

/**
 * One image placed by the magic brush: its rectangle on the view, the index of the brush image and
 * the image itself.
 */
public final class Stamp {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * Links the stamp back to its source image in the brush.
     */
    public final int index;
    public final Bitmap bitmap;

    public Stamp(int left, int top, int right, int bottom, int index, Bitmap bitmap) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
        this.bitmap = bitmap;
    }
}
