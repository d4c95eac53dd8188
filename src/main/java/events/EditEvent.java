/*
 * A sticker icon action that ignores down and move events and, on touch up, tells the view to edit
 * the sticker it is handling.
 */
package events;

import android.view.MotionEvent;

import stickerview.StickerIcon;
import stickerview.StickerView;

/** Asks the listener to edit the selected sticker (the text editor for text) when the touch ends. */
public final class EditEvent implements StickerIcon.Event {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // Acting only on up means nothing opens until the finger is lifted.
        view.editHandlingSticker();
    }
}
