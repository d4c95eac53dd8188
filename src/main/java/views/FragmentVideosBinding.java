/*
 * Stores the three views as plain View references, exactly as passed in and unchecked; nothing is
 * looked up here.
 */
package views;

import android.view.View;

/**
 * The views of the new generation's video categories screen: the error image and the pager.
 */
public final class FragmentVideosBinding {
    public final View root;
    public final View errorView;
    public final View viewPager;

    public FragmentVideosBinding(View root, View errorView, View viewPager) {
        this.root = root;
        this.errorView = errorView;
        this.viewPager = viewPager;
    }
}
