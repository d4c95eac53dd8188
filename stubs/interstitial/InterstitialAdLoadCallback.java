// Stands in for the AdMob SDK's InterstitialAdLoadCallback under the app's own name.
package interstitial;

import admob.LoadAdError;

/**
 * r6.b_2 with the failure taking admob.LoadAdError: the SDK-side call is handed on to it.
 */
public abstract class InterstitialAdLoadCallback extends r6.b_2 {
    @Override
    public void onAdFailedToLoad(f6.k_2 loadAdError) {
        onAdFailedToLoad(LoadAdError.of(loadAdError));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
