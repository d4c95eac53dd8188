// Stands in for the AdMob SDK's AppOpenAd under the app's own name (openad.OpenAppAd).
package openad;

/**
 * The type of SplashActivity.appOpenAdFirst; load (inherited from h6.b_2) never serves one.
 */
public abstract class OpenAppAd extends h6.b_2 {
}
