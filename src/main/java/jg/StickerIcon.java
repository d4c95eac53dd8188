/*
 * Draws one handle as a square drawable centred on x and y and hit-tests touches against a circle
 * around that point. Both methods read x, y and radius, so moving the handle moves its hit area
 * with it.
 */
package jg;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the selected sticker. gravity picks the corner: 0 top left, 1
 * top right, 2 bottom left, 3 bottom right. config is what pressing it does.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    public final String name;
    public StickerIconEvent config;
    public float x;
    public float y;
    /**
     * Half the side of the drawn square, in the same units as x and y.
     */
    public float radius = 30f;

    public StickerIcon(Drawable drawable, int gravity, String name) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.name = name;
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            // A handle with no drawable draws nothing, but contains still reports hits on it.
            return;
        }
        // With radius 30 at (100, 100) the bounds run from 70 to 130 on both axes, a 60 by 60
        // square.
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public boolean contains(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        // Comparing squared distances avoids a square root. The factor 1.5 widens the hit circle
        // to about 1.22 times the radius, so with radius 30 a touch 35 away still counts (1225
        // against 1350).
        return dx * dx + dy * dy <= radius * radius * 1.5f;
    }
}
