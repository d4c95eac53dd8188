// Stands in for the AdMob SDK's AppOpenAd.AppOpenAdLoadCallback under the app's own name.
package appopen;

import admob.LoadAdError;

/**
 * h6.a_2 with the failure taking admob.LoadAdError: the SDK-side call is handed on to it.
 */
public abstract class AppOpenAdLoadCallback extends h6.a_2 {
    @Override
    public void onAdFailedToLoad(f6.k_2 loadAdError) {
        onAdFailedToLoad(LoadAdError.of(loadAdError));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
