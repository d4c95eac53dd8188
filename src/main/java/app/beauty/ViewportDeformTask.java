package app.beauty;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.texUtils.TextureRenderer;

public final class ViewportDeformTask implements Runnable {
    public final StickerEventListener owner;
    public final float strength;
    public final TextureRenderer.Viewport viewport;
    public final float x;
    public final float y;
    /** The fragment's last position when the move was queued: the start of this segment. */
    public final float startX;
    public final float startY;

    public ViewportDeformTask(StickerEventListener owner, float x, float y, TextureRenderer.Viewport viewport, float strength) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.viewport = viewport;
        this.strength = strength;
        this.startX = owner.fragment.lastPositionX;
        this.startY = owner.fragment.lastPositionY;
    }

    @Override
    public final void run() {
        // The drag starts from the fragment's last touch point, read when the move queued this
        // task, and ends at the captured x, y. If onDestroy has nulled deformWrapper, the task
        // does nothing.
        float x = this.x;
        float y = this.y;
        float strength = this.strength;
        BeautyFragment fragment = this.owner.fragment;
        CGEDeformFilterWrapper wrapper = fragment.deformWrapper;
        if (wrapper != null) {
            wrapper.forwardDeform(startX, startY, x, y, viewport.width, strength, 200.0F, 0.02F);
        }
    }
}
