/*
 * Reacts to a handle icon's touch events: a press does nothing, each move asks the StickerView to
 * zoom and rotate its current sticker, and release reports onZoomFinished to the operation
 * listener.
 */
package ue;

import android.view.MotionEvent;

import jg.StickerIconEvent;
import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * The beauty handles' "ZOOM" icon: dragging it resizes the handle around its centre.
 */
public class IconEventHandler implements StickerIconEvent {
    public final int kind;

    public IconEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // The listener is optional, so release is reported only when one is set.
        if (stickerView.onStickerOperationListener != null) {
            stickerView.onStickerOperationListener.onZoomFinished();
        }
    }
}
