/*
 * Drives one sticker on a measured 400 by 400 sticker view with raw touch events: its size and
 * place after adding, a drag, a touch refused while the view is locked, and removal by a tap on
 * its corner. Every step acts on the same view and sticker, so each check depends on where the
 * step before it left the sticker.
 */
package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.sticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import photo.collage.maker.selfie.beautycamera.stickerview.StickerView;

/** The story card's sticker layer: placing, dragging, locking and removing a sticker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerViewTest {

    private static boolean touch(StickerView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        // The bitwise or runs both handlers even when interception already claims the event, so
        // the view's own touch handling always sees it; the result is true when either handler
        // took the event.
        return view.onInterceptTouchEvent(event) | view.onTouchEvent(event);
    }

    @Test
    public void stickerIsCentredDraggedAndRemovedUnlessLocked() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(view.getResources(), bitmap));
        view.addDrawableSticker(sticker);
        // Lets any main-looper work queued by the add finish before the sticker's points are read.
        ShadowLooper.idleMainLooper();

        // Half the view's side, in the middle: corners at (100, 100) and (300, 300).
        float[] corners = sticker.getMappedPoints();
        assertEquals(100f, corners[0], 0.01f);
        // Index 0 is the first mapped point's x and index 7 the last point's y.
        assertEquals(300f, corners[7], 0.01f);
        assertSame(sticker, view.findSticker(200, 200));

        // A drag from the centre by (50, 20) moves the first corner from (100, 100) to (150, 120).
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, MotionEvent.ACTION_MOVE, 250, 220);
        touch(view, MotionEvent.ACTION_UP, 250, 220);
        assertEquals(150f, sticker.getMappedPoints()[0], 0.01f);
        assertEquals(120f, sticker.getMappedPoints()[1], 0.01f);

        view.setLocked(true);
        // While locked, a touch down on the sticker is taken by neither handler.
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 250, 220));
        view.setLocked(false);

        // The cross on the chosen sticker's top-left corner removes it.
        touch(view, MotionEvent.ACTION_DOWN, 150, 120);
        assertEquals(0, view.stickers.size());
    }
}
