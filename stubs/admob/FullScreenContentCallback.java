// Stands in for the AdMob SDK's FullScreenContentCallback under the app's own, shorter names.
package admob;

/**
 * f6.j_2 with short event names: each SDK-side event is handed on to its short name.
 */
public abstract class FullScreenContentCallback extends f6.j_2 {
    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(f6.a_2 adError) {
        onAdFailedToShow(AdError.of(adError));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShowed();
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdShowed() {
    }
}
