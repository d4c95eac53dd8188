/*
 * Immutable holder of an online list page's four views, set once in the constructor, so code can
 * reach the list, the empty image and the no-connection layout without looking them up again.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the new generation's online list pages (frames, videos, stickers): the empty-list
 * image, the no-connection layout and the list.
 */
public final class FragmentFirstBinding {
    public final RelativeLayout root;
    public final AppCompatImageView emptyView;
    public final LinearLayout noConnectionView;
    public final RecyclerView recyclerView;

    public FragmentFirstBinding(RelativeLayout root, AppCompatImageView emptyView, LinearLayout noConnectionView, RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.noConnectionView = noConnectionView;
        this.recyclerView = recyclerView;
    }
}
