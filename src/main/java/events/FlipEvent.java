/*
 * A sticker icon action that does nothing on down or move and flips the view's handled sticker on
 * touch up, so one tap flips it once.
 */
package events;

import android.view.MotionEvent;

import stickerview.StickerIcon;
import stickerview.StickerView;

/** Mirrors the selected sticker left to right when the touch on its icon ends. */
public final class FlipEvent implements StickerIcon.Event {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipHandlingSticker();
    }
}
