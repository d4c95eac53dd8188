/*
 * One action class shared by delete and zoom handles, with the kind chosen at construction. A
 * delete handle acts only on release. A zoom handle follows every move and reports the end of the
 * zoom on release.
 */
package kl;

import android.view.MotionEvent;

import jg.StickerIconEvent;
import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * Handle action by kind: 24 deletes the selected sticker, any other kind zooms and rotates it as
 * the handle is dragged.
 */
public class StickerConfig implements StickerIconEvent {
    public final int kind;

    public StickerConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // Kind 24 is excluded here, so dragging a delete handle never resizes or turns the sticker
        // before removing it.
        if (kind != 24) {
            stickerView.zoomAndRotateCurrentSticker(event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (kind == 24) {
            stickerView.removeCurrentSticker();
        } else if (stickerView.onStickerOperationListener != null) {
            stickerView.onStickerOperationListener.onZoomFinished();
        }
    }
}
