/*
 * Stores a newly loaded interstitial in MainActivity.interstitialAd and attaches a mode-0
 * AdFullScreenCallback to it. On a load failure it clears both the stored ad and the isAdShow
 * flag.
 */
package app.callbacks;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class AppOpenAdLoadCallback extends r6.b_2 {
    @Override
    public final void onAdFailedToLoad(f6.k_2 loadAdError) {
        CollageApplication.appOpenManager.isAdShow = false;
        MainActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        MainActivity.interstitialAd = (interstitial.InterstitialAd) obj;
        MainActivity.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 0));
    }
}
