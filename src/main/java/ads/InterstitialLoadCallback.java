/*
 * Stores a loaded interstitial in NativeAdHelper's shared field for the next show, and clears that
 * field when loading fails.
 */
package ads;

import nativeads.NativeAdHelper;

import admob.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NativeAdHelper.interstitialAd = null;
    }

    // Wird aufgerufen, wenn die Interstitial-Werbung geladen wurde.
    @Override
    public final void onAdLoaded(Object objInterstitialAd) {
        InterstitialAd interstitialAd = (InterstitialAd) objInterstitialAd;
        NativeAdHelper.interstitialAd = interstitialAd;
    }
}
