/*
 * Returns a blurred copy of a bitmap, or null for a null input.
 */
package io;

import android.graphics.Bitmap;

/**
 * A plain box blur: the photo is scaled down, blurred with three box passes of the given radius
 * (effects.BlurUtils) and scaled back to its size.
 */
public final class BlurUtils {
    private BlurUtils() {
    }

    public static Bitmap blur(Bitmap source, float radius) {
        if (source == null) {
            return null;
        }
        // A quarter of each side cuts the work about sixteen times: 1000 by 600 is blurred at 250
        // by 150. Math.max keeps a 3 by 2 photo at 1 by 1 rather than zero.
        int w = Math.max(1, source.getWidth() / 4), h = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        // The passes run at quarter scale, so the radius acts about four times wider on the full
        // photo.
        for (int pass = 0; pass < 3; pass++) {
            small = effects.BlurUtils.blur(small, radius);
        }
        // Filtered scaling brings the result back to the source size; the source bitmap is not
        // changed.
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
