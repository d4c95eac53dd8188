/*
 * Logs a non-null result error as "code: message" and then starts the ad manager at most once,
 * when consent allows ad requests.
 */
package app.callbacks;

import android.util.Log;

import ads.AdManager;

import app.billing.ProductParams;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

public final class StartupAdCallback {

    public final MainActivity activity;

    public StartupAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onResult(ProductParams error) {
        MainActivity activity = this.activity;
        if (error != null) {
            activity.getClass();
            String message = String.format("%s: %s", Integer.valueOf(error.code), error.debugMessage);
            Log.e("TAG", message);
        }

        // Initialize ads only once, and only when allowed
        if (activity.consentManager.canRequestAds() && !activity.adsInitStarted.getAndSet(true)) {
            AdManager.getInstance().initialize(activity, null);
        }

    }
}
