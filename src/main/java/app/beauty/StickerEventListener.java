/*
 * Handles the photo editor's sticker callbacks for BeautyFragment; only touch down, move and up do
 * anything. Touch down and each move store the point in the fragment's lastPositionX and
 * lastPositionY. Each move queues a drag deform from the stored point to the new one, so
 * consecutive moves chain into one stroke. Touch up hides loadingLayout, since 8 is View.GONE.
 */
package app.beauty;

import app.sticker.Sticker;
import jg.StickerOperationCallback;

import org.wysaid.texUtils.TextureRenderer;

public final class StickerEventListener implements StickerOperationCallback {
    public final BeautyFragment fragment;

    public StickerEventListener(BeautyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStickerAdded(Sticker sticker) {
    }

    @Override
    public final void onDragFinished() {
    }

    @Override
    public final void onZoomFinished() {
    }

    @Override
    public final void onStickerClicked(Sticker sticker) {
    }

    @Override
    public final void onFlipped() {
    }

    @Override
    public final void onTouchDown(float x, float y) {
        BeautyFragment fragment = this.fragment;
        fragment.lastPositionX = x;
        fragment.lastPositionY = y;
    }

    @Override
    public final void onTouchUp() {
        this.fragment.loadingLayout.setVisibility(8);
    }

    @Override
    public final void onDoubleTapped() {
    }

    @Override
    public final void onEditStarted() {
    }

    @Override
    public final void onTouchMove(float x, float y) {
        BeautyFragment fragment = this.fragment;
        TextureRenderer.Viewport renderViewport = fragment.renderView.getRenderViewport();
        // The task reads lastPositionX and lastPositionY in its constructor, before the next two
        // lines overwrite them. Swapping that order would make every segment zero length.
        fragment.renderView.lazyFlush(true, new ViewportDeformTask(this, x, y, renderViewport, (float) renderViewport.height));
        fragment.lastPositionX = x;
        fragment.lastPositionY = y;
    }

    @Override
    public final void onEditFinished() {
    }

    @Override
    public final void onStickerDeleted(Sticker sticker) {
    }
}
