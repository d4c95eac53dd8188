/*
 * When a full-screen ad ends, this callback moves the user on to video creation. It does so
 * whether the ad was dismissed or failed to show. Both paths store the chosen video in the static
 * BaseActivity.selectedData and then call startVideosCreate on the activity.
 */
package app.core2;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import app.ads.AdCallback;
import app.ads.AdError;

public final class AdDismissCallback extends AdCallback {
    public final VideosClass.Datas.Datass video;
    public final BaseActivity activity;

    public AdDismissCallback(VideosPlayActivity activity, VideosClass.Datas.Datass video) {
        // The field is typed as BaseActivity, so only the base-class method startVideosCreate is
        // reached through it.
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        BaseActivity.selectedData = video;
        activity.startVideosCreate();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseActivity.selectedData = video;
        activity.startVideosCreate();
    }
}
