package app.collage.fragments;

import android.view.MenuItem;

/**
 * Menu action that clears the video list and reloads it, skipped while refreshLayout is refreshing.
 */
public final class MenuClearListener implements MenuItem.OnMenuItemClickListener {
    public final VideosFragment fragment;

    public MenuClearListener(VideosFragment videosFragment) {
        this.fragment = videosFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideosFragment videosFragment = this.fragment;
        if (!videosFragment.refreshLayout.isRefreshing()) {
            videosFragment.videos.clear();
            videosFragment.loadVideos();
        }
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
