// Stands in for the AdMob SDK's AppOpenAd.AppOpenAdLoadCallback.
package h6;

/**
 * Load callback of an app open ad. Here only onAdFailedToLoad is ever called (no fill).
 * onAdLoaded comes in two shapes, the erased one and the typed one; the typed one hands on to
 * the erased one.
 */
public abstract class a_2 {
    public void onAdLoaded(Object appOpenAd) {
    }

    public void onAdLoaded(b_2 appOpenAd) {
        onAdLoaded((Object) appOpenAd);
    }

    public void onAdFailedToLoad(f6.k_2 loadAdError) {
    }
}
