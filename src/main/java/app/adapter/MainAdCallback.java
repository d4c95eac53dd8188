/*
 * Opens the video player for one VideoAdapter item after a full-screen ad, whether the ad was
 * dismissed or failed to show. The adapter and position are fixed when the callback is made, and
 * both callbacks read the item from the adapter's list only when they fire.
 */
package app.adapter;

import f6.a_2;
import f6.j_2;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public final class MainAdCallback extends j_2 {
    public final VideoAdapter adapter;
    public final int position;

    public MainAdCallback(VideoAdapter videosAdapter, int position) {
        this.adapter = videosAdapter;
        this.position = position;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        VideoAdapter videoAdapter = this.adapter;
        // The adapter's context must be a MainActivity, or this cast throws ClassCastException.
        BaseActivity activity = (MainActivity) videoAdapter.context;
        // Looks the item up by the position stored at construction. If the list has changed since
        // then, this yields a different item or an out-of-range index.
        VideosClass.Datas.Datass item = (VideosClass.Datas.Datass) videoAdapter.items.get(this.position);
        activity.openVideoPlayer(item);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(a_2 adError) {
        VideoAdapter videoAdapter = this.adapter;
        BaseActivity activity = (MainActivity) videoAdapter.context;
        VideosClass.Datas.Datass item = (VideosClass.Datas.Datass) videoAdapter.items.get(this.position);
        activity.openVideoPlayer(item);
    }
}
