/*
 * The edit handle's action. It ignores pressing and dragging, and only on release tells the
 * sticker view's listener that editing of the selected sticker has started.
 */
package l3;

import android.view.MotionEvent;

import jg.StickerIconEvent;
import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * The "EDIT" handle: releasing it asks the listener to edit the selected sticker.
 */
public class PageTransformer implements StickerIconEvent {
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Both checks are needed. With no listener there is nobody to tell, and with no handled
        // sticker there is nothing to edit, so the release does nothing.
        if (stickerView.onStickerOperationListener != null && stickerView.handlingSticker != null) {
            stickerView.onStickerOperationListener.onEditStarted();
        }
    }
}
