/*
 * Static values shared across screens: the current text (initially "NAME"), its colour (initially
 * 0), a font path and a sticker bitmap.
 */
package ads;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class SharedState {
    public static String text = "NAME";
    public static int textColor = 0;
    public static String fontPath;
    public static Bitmap stickerBitmap;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
