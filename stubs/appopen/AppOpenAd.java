// Stands in for the AdMob SDK's AppOpenAd under the app's own name (appopen.AppOpenAd).
package appopen;

/**
 * The type of AppOpenAdManager.appOpenAd; load (inherited from h6.b_2) never serves one.
 */
public abstract class AppOpenAd extends h6.b_2 {
}
