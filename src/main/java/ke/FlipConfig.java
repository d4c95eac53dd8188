/*
 * A flip handle action. Pressing and dragging do nothing; the current sticker is mirrored once, on
 * release.
 */
package ke;

import android.view.MotionEvent;

import jg.StickerIconEvent;
import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * Handle that mirrors the selected sticker when released: vertically when vertical is set,
 * horizontally otherwise.
 */
public class FlipConfig implements StickerIconEvent {
    public final int kind;
    public final boolean vertical;

    public FlipConfig(int kind, boolean vertical) {
        this.kind = kind;
        this.vertical = vertical;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // The axis is fixed when the handle is built, so vertical and horizontal flips need two
        // separate FlipConfig instances, each constructed with its own vertical flag.
        stickerView.flipCurrentSticker(vertical);
    }
}
