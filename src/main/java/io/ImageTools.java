/*
 * Copies and decodes bitmaps for background work. loadBitmap decodes an image file in two passes:
 * the first reads only its size, and the second decodes at a power-of-two reduction chosen so the
 * longer side fits the limit.
 */
package io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers of the background tasks.
 */
public final class ImageTools {
    private ImageTools() {
    }

    /** A mutable ARGB copy, which outlives a recycle of the original. */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        // The copy is mutable, so it can be drawn on, unlike an immutable decoded bitmap.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The image at path, decoded down to at most maxSide pixels a side (maxSide given as text). */
    public static Bitmap loadBitmap(String path, String maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only outWidth and outHeight are filled and no pixels are allocated; for an unreadable
        // file they stay -1, the loop never runs and the final decode returns null.
        BitmapFactory.decodeFile(path, bounds);
        // Throws NumberFormatException when maxSide is not an integer.
        int max = Integer.parseInt(maxSide);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Integer division: for 4000 by 3000 and max 1024, sample 1 gives 4000, 2 gives 2000 and 4
        // gives 1000, so the image decodes at 1000 by 750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
