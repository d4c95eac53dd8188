/*
 * Turns sticker drag gestures into forward deforms. onDragStart stores the touch point on the
 * editor. Each onDragMove queues a ForwardDeformRunnable on the render view, which captures that
 * stored point as its start, and then stores the new point for the next move. The other callbacks
 * do nothing, except hideHandle, which hides the loading view.
 */
package app.beauty;

import android.view.View;

import org.wysaid.texUtils.TextureRenderer;

import sticker.Sticker;
import sticker.StickerListener;

public final class DeformListener implements StickerListener {
    public final BeautyFragment editor;

    public DeformListener(final BeautyFragment editor) {
        this.editor = editor;
    }

    @Override
    public void onDragStart(final float lastX, final float lastY) {
        editor.lastTouchX = lastX;
        editor.lastTouchY = lastY;
    }

    @Override
    public void onDragMove(final float x, final float y) {
        final BeautyFragment editor = this.editor;
        final TextureRenderer.Viewport viewport = editor.renderView.getRenderViewport();
        // The runnable's constructor reads lastTouchX/Y before the two assignments below replace
        // them, so each queued deform runs from the previous point to this one. The viewport
        // height is passed as its strength.
        editor.renderView.lazyFlush(true, new ForwardDeformRunnable(this, x, y, viewport, viewport.height));
        editor.lastTouchX = x;
        editor.lastTouchY = y;
    }

    @Override
    public void onDragEnd() {
        // no op
    }

    @Override
    public void onStickerSelected(final Sticker sticker) {
        // no op
    }

    @Override
    public void hideHandle() {
        editor.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStickerReleased(final Sticker sticker) {
        // no op
    }

    @Override
    public void onStickerDeselected(final Sticker sticker) {
        // no op
    }
}
