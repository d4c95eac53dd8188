/*
 * A scroll listener that requests the next page for one of three fragments when the list reaches
 * its bottom. onScrolled first checks the scroll direction and end of list, then skips if the row
 * count equals the count at the last request. Per kind, it then skips if the fragment's busy flag
 * is set; otherwise it sets the flag and enqueues a Retrofit call whose callback receives the
 * page. Only after enqueuing does it record the row count and advance nextPage, so every early
 * return leaves both unchanged.
 */
package androidx.recyclerview.widget;

import android.view.View;

import com.google.android.exoplayer2.Player;

import app.collage.fragments.AllVideosFragment;
import app.collage.fragments.MoreVideosCallback;
import app.collage.fragments.OnlineStickerFragment;
import app.collage.fragments.StickerPageCallback;
import app.collage.fragments.StoryListFragment;
import app.collage.fragments.StoryPageCallback;
import app.core2.ApiClients;
import app.core2.ApiService;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

/**
 * The scroll listeners that page the online grids: when the grid is scrolled to its end, the next
 * page is asked for and its callback appends it (kind 1 the template videos of AllVideosFragment,
 * 2 the stickers of OnlineStickerFragment, 3 the story cards of StoryListFragment). A page is
 * asked for again only after the one before it added rows, so an empty page ends the paging.
 * Kind 0 listens to the template preview player of VideosCreateActivity.
 */
public final class m_2 extends RecyclerView.OnScrollListener implements Player.Listener {
    private final Object owner;
    private final int kind;
    /** The first page comes from the fragment's own request. */
    private int nextPage = 2;
    /**
     * The row count when the last page was requested. Starting at -1 means the first check always
     * passes, since a count is never negative.
     */
    private int rowsWhenAsked = -1;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls that reach the end count. dy <= 0 excludes upward and
        // horizontal-only moves, and canScrollVertically(1) stays true while more content lies
        // below.
        if (dy <= 0 || recyclerView.canScrollVertically(1) || recyclerView.getAdapter() == null) {
            return;
        }
        int rows = recyclerView.getAdapter().getItemCount();
        // An unchanged count means the last page has not arrived or added nothing. For example,
        // with 20 rows at the request and still 20 now, this returns, so an empty page stops
        // further requests.
        if (rows == rowsWhenAsked) {
            return;
        }
        ApiService api;
        switch (kind) {
            case 1: {
                AllVideosFragment fragment = (AllVideosFragment) owner;
                // The fragment's own flag blocks a second request while one is in flight, even if
                // rows have changed.
                if (fragment.loading) {
                    return;
                }
                fragment.loading = true;
                fragment.progressBar.setVisibility(View.VISIBLE);
                api = ApiClients.getVideoRetrofit().create(ApiService.class);
                // nextPage starts at 2, so the first request from scrolling asks for page 2.
                api.fetchVideos(CollageApplication.MYSECRET, fragment.categoryId, nextPage, fragment.randomSelected,
                        fragment.popularSelected, fragment.latestSelected, fragment.oldestSelected)
                        .enqueue(new MoreVideosCallback(fragment));
                break;
            }
            case 2: {
                OnlineStickerFragment fragment = (OnlineStickerFragment) owner;
                if (fragment.requesting) {
                    return;
                }
                fragment.requesting = true;
                api = ApiClients.getGbvmRetrofit().create(ApiService.class);
                api.fetchBirthdayStickers(CollageApplication.MYSECRET, fragment.categoryId, nextPage)
                        .enqueue(new StickerPageCallback(fragment));
                break;
            }
            case 3: {
                StoryListFragment fragment = (StoryListFragment) owner;
                if (fragment.requesting) {
                    return;
                }
                fragment.requesting = true;
                fragment.progressBar.setVisibility(View.VISIBLE);
                api = ApiClients.getGbvmRetrofit().create(ApiService.class);
                api.fetchStories(CollageApplication.MYSECRET, fragment.categoryId, nextPage)
                        .enqueue(new StoryPageCallback(fragment));
                break;
            }
            // Kind 0 and any unknown kind return before the counters change, so the player
            // listener never pages.
            default:
                return;
        }
        // These are recorded only once a request is enqueued. For example, 20 rows at page 2
        // become rowsWhenAsked 20 and nextPage 3; if that page adds 20 rows, reaching the end at
        // 40 asks for page 3.
        rowsWhenAsked = rows;
        nextPage++;
    }
}
