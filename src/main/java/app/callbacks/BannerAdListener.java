/*
 * Shows or hides a banner-ad container on one of four screens in response to ad-load callbacks
 * inherited from f6.c_2. The constructor stores the screen object and an integer kind. Each
 * callback switches on kind to cast that object: 0 is EditImageActivity, 1 is PuzzleViewActivity,
 * 2 is VideosCategoriesActivity and any other value is GallerySelectFragment. It then changes the
 * visibility of that screen's container.
 */
package app.callbacks;

import android.view.View;

import app.gallery.GallerySelectFragment;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;

public final class BannerAdListener extends f6.c_2 {

    /**
     * Selects the cast used in both callbacks, so it must match the runtime type of target or the
     * cast throws ClassCastException; for example, kind 1 with a GallerySelectFragment target
     * fails.
     */
    public final int kind;
    public final Object target;

    /** Shows the target's banner container when an ad loads and hides it when loading fails. */
    public BannerAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(f6.k_2 loadAdError) {
        int i = kind;
        Object obj = target;
        // GONE rather than INVISIBLE releases the container's layout space, so a failed load
        // leaves no empty banner slot on the screen.
        switch (i) {
            case 0:
                ((EditImageActivity) obj).findViewById(R.id.bannerAdsLayout).setVisibility(View.GONE);
                break;
            case 1:
                ((PuzzleViewActivity) obj).bannerAdsLayout.setVisibility(View.GONE);
                break;
            case 2:
                ((VideosCategoriesActivity) obj).findViewById(R.id.bannerAdsLayout).setVisibility(View.GONE);
                break;
            default:
                ((GallerySelectFragment) obj).bannerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = kind;
        Object obj = target;
        // Every branch calls the superclass hook before making its container visible, so the
        // inherited load handling runs whatever the kind.
        switch (i) {
            case 0:
                super.onAdLoaded();
                ((EditImageActivity) obj).findViewById(R.id.bannerAdsLayout).setVisibility(0);
                break;
            case 1:
                super.onAdLoaded();
                ((PuzzleViewActivity) obj).bannerAdsLayout.setVisibility(0);
                break;
            case 2:
                super.onAdLoaded();
                ((VideosCategoriesActivity) obj).findViewById(R.id.bannerAdsLayout).setVisibility(0);
                break;
            default:
                super.onAdLoaded();
                ((GallerySelectFragment) obj).bannerLayout.setVisibility(0);
                break;
        }
    }
}
