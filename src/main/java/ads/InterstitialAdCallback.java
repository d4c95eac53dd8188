/*
 * Handles full-screen events for an interstitial shown on the main screen. Each event clears the
 * shared interstitial in NativeAdHelper, so a loaded ad is shown only once. Failure to show and
 * dismissal also run the completion callback so the caller's flow continues. Dismissal also turns
 * off home-screen ads, resets the start counter and requests a new interstitial.
 */
package ads;

import nativeads.NativeAdHelper;

import admob.AdError;
import admob.AdRequest;
import admob.FullScreenContentCallback;

import app.core.Dispatcher;

import interstitial.InterstitialAd;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.model.InterstitialAdUnit;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final AdCompletionListener callback;
    public final InterstitialAdUnit adUnit;
    public final ActivityMain activity;

    public InterstitialAdCallback(AdCompletionListener callback, ActivityMain activity, InterstitialAdUnit adUnit) {
        this.callback = callback;
        this.adUnit = adUnit;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        callback.onComplete();
        NativeAdHelper.interstitialAd = null;
    }

    @Override
    public final void onAdShowed() {
        NativeAdHelper.interstitialAd = null;
    }

    @Override
    public final void onAdDismissed() {
        callback.onComplete();
        NativeAdHelper.interstitialAd = null;
        adUnit.setHomeScreenAds(Boolean.FALSE);
        AppApplication.startCount = 0;
        ActivityMain context = activity;
        // The shared ad was cleared just above, so this reload runs on each dismissal;
        // InterstitialLoadCallback stores what loads.
        if (NativeAdHelper.interstitialAd == null) {
            Dispatcher dispatcher = new Dispatcher(22);
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(dispatcher), new InterstitialLoadCallback());
        }
    }
}
