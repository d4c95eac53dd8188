package app.callbacks;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;

/**
 * Type picks a SplashActivity step: 0 shows the loading view (onCreate), 1 to 3 call OpenAppLoad,
 * 4 and any type above (the 3 s waits of OpenAppLoad) open the next screen.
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
                SplashActivity.runShowLoadingAndResetFrequencies(selfie);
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
                SplashActivity.runOpenAppLoadLambda7(selfie);
                return;
            default:
                SplashActivity.runOpenAppLoadLambda6(selfie);
                return;
        }
    }
}
