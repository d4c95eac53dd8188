package app.beauty;

import filter.DegreeScrollListener;

/**
 * Passed to the degree seek bar; StickerDeformTask reaches the fragment through owner.
 */
public final class ScrollingListener implements DegreeScrollListener {
    public final BeautyFragment fragment;

    public ScrollingListener(BeautyFragment fragment) {
        this.fragment = fragment;
    }
}
