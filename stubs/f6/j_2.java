// Stands in for the AdMob SDK's FullScreenContentCallback.
package f6;

/**
 * Events of a full-screen ad (interstitial, app open) while it is on screen. No ad is ever served
 * here, so nothing calls these; they stay for the app's subclasses.
 */
public abstract class j_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
