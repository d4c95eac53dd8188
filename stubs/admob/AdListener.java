// Stands in for the AdMob SDK's AdListener under the app's own name.
package admob;

/**
 * f6.c_2 with the failure taking admob.LoadAdError: the SDK-side call is handed on to it.
 */
public abstract class AdListener extends f6.c_2 {
    @Override
    public void onAdFailedToLoad(f6.k_2 loadAdError) {
        onAdFailedToLoad(LoadAdError.of(loadAdError));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
