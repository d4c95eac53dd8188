// Stands in for the AdMob SDK's InterstitialAd under the app's own name (interstitial.InterstitialAd).
package interstitial;

/**
 * The type of the held interstitial (MainActivity.interstitialAd, NativeAdHelper.interstitialAd);
 * it is also an ads.InterstitialAd and an r6.a_2. load (inherited) never serves one.
 */
public abstract class InterstitialAd extends ads.InterstitialAd {
}
