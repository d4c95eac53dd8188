/*
 * Holds a swatch that is either a colour code or a texture bitmap. A texture swatch reports white
 * as its code, and getBitmap turns a colour swatch into a filled bitmap, so callers can treat both
 * kinds alike.
 */
package gf;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A swatch of the text style pagers: a colour, or a texture bitmap painted into the text.
 */
public final class ColorItem {
    private final String colorCode;
    private final Bitmap bitmap;

    public ColorItem(String colorCode) {
        this.colorCode = colorCode;
        this.bitmap = null;
    }

    public ColorItem(Bitmap bitmap) {
        this.colorCode = "#FFFFFF";
        this.bitmap = bitmap;
    }

    public String getColorCode() {
        return colorCode;
    }

    public Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        // Builds a new 8 by 8 bitmap on every call; parseColor throws IllegalArgumentException for
        // a code it cannot read.
        Bitmap plain = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.parseColor(colorCode));
        return plain;
    }
}
