// Stands in for the AdMob SDK's InterstitialAd under the app's own name (ads.InterstitialAd).
package ads;

/**
 * Between r6.a_2 and interstitial.InterstitialAd (the type of MainActivity.interstitialAd), so
 * each name the callers read that field as fits.
 */
public abstract class InterstitialAd extends r6.a_2 {
}
