// Stands in for the AdMob SDK's InterstitialAdLoadCallback.
package r6;

/**
 * Load callback of an interstitial. Here only onAdFailedToLoad is ever called (no fill).
 */
public abstract class b_2 {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(f6.k_2 loadAdError) {
    }
}
