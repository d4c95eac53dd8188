// Stands in for the AdMob SDK's FullScreenContentCallback under the app's own name (app.ads.AdCallback).
package app.ads;

/**
 * f6.j_2 with the show failure taking app.ads.AdError: the SDK-side call is handed on to it.
 */
public abstract class AdCallback extends f6.j_2 {
    @Override
    public void onAdFailedToShowFullScreenContent(f6.a_2 adError) {
        onAdFailedToShowFullScreenContent(AdError.of(adError));
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
