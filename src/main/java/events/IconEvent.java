/*
 * One icon action class serves two behaviours, chosen by the kind given at construction; any other
 * kind makes every callback do nothing.
 */
package events;

import android.view.MotionEvent;

import stickerview.StickerIcon;
import stickerview.StickerView;

/**
 * Sticker icon actions by kind: 5 removes the selected sticker when the touch ends; 6 scales and
 * turns it while the finger moves.
 */
public final class IconEvent implements StickerIcon.Event {
    public final int kind;

    public IconEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        // Kind 6 acts on every move event, so scale and rotation follow the finger continuously.
        if (kind == 6) {
            view.zoomAndRotateHandlingSticker(event);
        }
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (kind == 5) {
            view.removeHandlingSticker();
        }
    }
}
