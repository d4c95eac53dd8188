/*
 * Immutable value holding a rectangle's x, y, width and height, a bitmap and a sample size, all
 * set once in the constructor.
 */
package drawing;

import android.graphics.Bitmap;

// Information about a region of the bitmap
final public class BitmapRegion {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final int sampleSize;

    /**
     * The argument order differs from the field order: sampleSize comes before bitmap.
     */
    public BitmapRegion(int x, int y, int width, int height, int sampleSize, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
