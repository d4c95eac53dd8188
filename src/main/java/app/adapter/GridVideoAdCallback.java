/*
 * Both full-screen outcomes call one helper. It casts the adapter's context to
 * VideosCategoriesActivity and passes the item at the saved position to openVideoPlayer.
 */
package app.adapter;

import app.ads.AdCallback;
import app.ads.AdError;

import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

/**
 * After the interstitial shown on a category grid tap, whether it is dismissed or fails to show,
 * the tapped video opens in the player.
 */
public final class GridVideoAdCallback extends AdCallback {
    public final GridVideoAdapter adapter;
    public final int position;

    public GridVideoAdCallback(GridVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * When the ad closes, the adapter's context must be a VideosCategoriesActivity and position
     * must still index items.
     */
    private void openPlayer() {
        ((VideosCategoriesActivity) adapter.context).openVideoPlayer((VideosClass.Datas.Datass) adapter.items.get(position));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openPlayer();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        openPlayer();
    }
}
