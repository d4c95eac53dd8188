// Stands in for the AdMob SDK's AdListener (banner and native ad events).
package f6;

/**
 * Load events of a banner or native ad. Here loads only ever fail (no fill).
 */
public abstract class c_2 {
    public void onAdFailedToLoad(k_2 loadAdError) {
    }

    public void onAdLoaded() {
    }
}
