/*
 * Reacts to a full-screen ad's lifecycle in one of two modes chosen by type: type 0 serves the
 * interstitial kept in MainActivity, and any other type serves the SplashActivity held as owner.
 * Every handled event keeps CollageApplication.appOpenManager.isAdShow in step with the ad's
 * visibility. In mode 0, a dismissal or failure clears the stored interstitial. In other modes,
 * the splash moves on to the main screen.
 */
package app.callbacks;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class AdFullScreenCallback extends f6.j_2 {
    /**
     * 0 selects the interstitial path; any other value casts owner to SplashActivity, so owner
     * must then be one.
     */
    public final int type;
    public final Object owner;

    public AdFullScreenCallback(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                CollageApplication.appOpenManager.isAdShow = false;
                MainActivity.interstitialAd = null;
                // After a dismissal the ad counter restarts at 0 and a new interstitial is
                // requested, because the one just shown was set to null above.
                CollageApplication.Ads_Counter = 0;
                MainActivity.loadInterstitialAd();
                return;
            default:
                CollageApplication.appOpenManager.isAdShow = false;
                ((SplashActivity) this.owner).navigateToMainActivity();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(f6.a_2 adError) {
        switch (this.type) {
            case 0:
                CollageApplication.appOpenManager.isAdShow = false;
                MainActivity.interstitialAd = null;
                return;
            default:
                SplashActivity selfie = (SplashActivity) this.owner;
                // Drops the splash's reference to the ad that failed before navigating onward.
                selfie.appOpenAdFirst = null;
                CollageApplication.appOpenManager.isAdShow = false;
                selfie.navigateToMainActivity();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                CollageApplication.appOpenManager.isAdShow = true;
                return;
            // Other modes leave isAdShow unchanged when the ad appears.
            default:
                return;
        }
    }
}
