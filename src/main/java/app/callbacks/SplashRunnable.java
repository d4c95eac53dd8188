package app.callbacks;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;

/**
 * Type picks a SplashActivity step. Types 1 to 3 all call OpenAppLoad, and any type above 4 runs
 * the default.
 */
public final class SplashRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity selfie, int i) {
        this.type = i;
        this.activity = selfie;
    }

    @Override
    public final void run() {
        int i = this.type;
        SplashActivity selfie = this.activity;
        switch (i) {
            case 0:
                SplashActivity.finishToMainOnAdTimeout(selfie);
                return;
            case 1:
                selfie.OpenAppLoad();
                return;
            case 2:
                selfie.OpenAppLoad();
                return;
            case 3:
                selfie.OpenAppLoad();
                return;
            case 4:
                SplashActivity.finishToMainOnAdLoad(selfie);
                return;
            default:
                SplashActivity.showLoadingAndResetFrequencies(selfie);
                return;
        }
    }
}
