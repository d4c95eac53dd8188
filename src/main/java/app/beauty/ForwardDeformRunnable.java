package app.beauty;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.texUtils.TextureRenderer;

public final class ForwardDeformRunnable implements Runnable {
    public final DeformListener holder;
    public final float offsetX;
    public final float offsetY;
    public final TextureRenderer.Viewport viewport;
    public final float strength;
    /** The editor's last touch point when the move was queued: the start of this segment. */
    public final float startX;
    public final float startY;

    public ForwardDeformRunnable(final DeformListener holder, final float offsetX, final float offsetY, final TextureRenderer.Viewport viewport, final float strength) {
        this.holder = holder;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.viewport = viewport;
        this.strength = strength;
        this.startX = holder.editor.lastTouchX;
        this.startY = holder.editor.lastTouchY;
    }

    @Override
    public void run() {
        final BeautyFragment editor = holder.editor;
        final CGEDeformFilterWrapper deformFilter = editor.deformWrapper;
        if (deformFilter != null) {
            // Drags from the touch point stored before this move toward the new one. The radius
            // is the viewport width and the strength is the supplied value, which DeformListener
            // sets to the viewport height.
            deformFilter.forwardDeform(startX, startY, offsetX, offsetY, viewport.width, strength, 200f, 0.02f);
        }
    }
}
