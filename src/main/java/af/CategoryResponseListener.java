/*
 * Serves two listener roles for one owner. As a GL surface callback it loads the beauty fragment's
 * photo and queues its filter; as a refresh listener it reloads the videos list. Each method casts
 * owner to its own type, so an instance must be registered only in the role that matches its
 * owner.
 */
package af;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.wysaid.view.ImageGLSurfaceView;

import app.beauty.BeautyFragment;
import app.beauty.FilterRunnable;
import app.collage.fragments.VideosFragment;

/**
 * Callbacks by kind: 10, the beauty dialog's GL view is ready: it gets the photo and, once laid
 * out, its deform filter; 12, the videos list is pulled to refresh: it reloads.
 */
public final class CategoryResponseListener implements ImageGLSurfaceView.OnSurfaceCreatedCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public CategoryResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated() {
        BeautyFragment fragment = (BeautyFragment) owner;
        // The bitmap is set first, so the posted FilterRunnable runs from the view's queue after
        // the photo is in place.
        fragment.renderView.setImageBitmap(fragment.originalBitmap);
        fragment.renderView.post(new FilterRunnable(fragment, 2));
    }

    @Override
    public void onRefresh() {
        // As the menu's Refresh: the list is emptied so that loadVideos scans the folder again.
        ((VideosFragment) owner).videos.clear();
        ((VideosFragment) owner).loadVideos();
    }
}
