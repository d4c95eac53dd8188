/*
 * Shows or hides the editor's sticker opacity bar in response to sticker events. Adding or tapping
 * a sticker sets the bar from the sticker's type. Deleting a sticker hides the bar only when the
 * view holds no stickers at all. The other callbacks leave the screen unchanged.
 */
package ag;

import android.view.View;

import app.sticker.Sticker;
import app.sticker.TextSticker;
import jg.StickerOperationCallback;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

/**
 * The editor's sticker events: a picture sticker that is added or tapped brings up the opacity bar
 * at its current setting; the bar goes when no picture sticker is left.
 */
public final class StickerOperationListener implements StickerOperationCallback {
    public final EditImageActivity activity;
    public final int kind;

    public StickerOperationListener(EditImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Text stickers hide the bar and every other sticker shows it; for example, tapping an image
     * sticker after a text one brings the bar back.
     */
    private void showAlphaFor(Sticker sticker) {
        activity.stickerAlpha.setVisibility(sticker instanceof TextSticker ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        showAlphaFor(sticker);
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        showAlphaFor(sticker);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // The list is read after the deletion, so it is empty only when the last sticker of any
        // kind is gone, and a remaining text sticker leaves the bar as it was.
        if (activity.photoEditorView.getStickers().isEmpty()) {
            activity.stickerAlpha.setVisibility(View.GONE);
        }
    }

    /**
     * Drag, zoom, flip, tap, edit and touch events need no change to the bar.
     */
    @Override
    public void onDragFinished() {
    }

    @Override
    public void onZoomFinished() {
    }

    @Override
    public void onFlipped() {
    }

    @Override
    public void onDoubleTapped() {
    }

    @Override
    public void onEditStarted() {
    }

    @Override
    public void onEditFinished() {
    }

    @Override
    public void onTouchDown(float x, float y) {
    }

    @Override
    public void onTouchMove(float x, float y) {
    }

    @Override
    public void onTouchUp() {
    }
}
