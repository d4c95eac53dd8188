package app.beauty;

import org.wysaid.texUtils.TextureRenderer;

import filter.DegreeScrollListener;

/**
 * Passed to the degree seek bar; StickerDeformTask reaches the fragment through owner.
 */
public final class ScrollingListener implements DegreeScrollListener {
    public final BeautyFragment fragment;

    public ScrollingListener(BeautyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Re-deforms around the handles on the GL thread: the hip tool (selectedIndex 9) pulls the
     * sides by the turned degrees, the bust and chin tools bloat or wrinkle.
     */
    @Override
    public void onScroll(int degrees) {
        TextureRenderer.Viewport viewport = fragment.renderView.getRenderViewport();
        Runnable deform = fragment.selectedIndex == 9
                ? new StickerDeformTask(this, degrees, viewport.width, viewport.height, 1)
                : new DeformRunnable(this, viewport.width, viewport.height);
        fragment.renderView.lazyFlush(true, deform);
    }
}
