package stickerview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import app.sticker.DrawableSticker;

/**
 * A handle drawn on a corner of the selected sticker. position is the corner (0 top left, 1 top
 * right, 2 bottom left, 3 bottom right), tag names it, and iconEvent is what a touch on it does.
 */
public class StickerIcon extends DrawableSticker {

    /** What a touch on an icon does to the sticker view. */
    public interface Event {
        void onActionDown(StickerView view, MotionEvent event);

        void onActionMove(StickerView view, MotionEvent event);

        void onActionUp(StickerView view, MotionEvent event);
    }

    public static final float RADIUS = 30f;
    public final int position;
    public final String tag;
    public Event iconEvent;
    public float x;
    public float y;

    public StickerIcon(Drawable drawable, int position, String tag) {
        super(drawable);
        this.position = position;
        this.tag = tag;
    }

    /** Draws the icon centred on (x, y), which the sticker view sets before drawing. */
    public void draw(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
        drawable.draw(canvas);
    }

    public boolean hit(float touchX, float touchY) {
        float dx = touchX - x, dy = touchY - y;
        return dx * dx + dy * dy <= RADIUS * RADIUS * 1.5f;
    }
}
