/*
 * Holds the four views of an inflated page exactly as they are passed in; nothing is checked or
 * looked up here, so whoever builds the binding decides which view fills each field.
 */
package viewbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of the new generation's saved-videos page: the empty image, the list and its
 * pull-to-refresh.
 */
public final class FragmentVideosBinding {
    /**
     * The fields are final, so a new binding is needed for each inflation.
     */
    public final FrameLayout root;
    public final AppCompatImageView imgEmpty;
    public final RecyclerView rcyVideo;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentVideosBinding(FrameLayout root, AppCompatImageView imgEmpty, RecyclerView rcyVideo, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.imgEmpty = imgEmpty;
        this.rcyVideo = rcyVideo;
        this.swipeRefresh = swipeRefresh;
    }
}
