/*
 * Writes consent status 1 under "consent_status" in the home activity's consent preferences, then
 * reports the outcome through a main-looper Handler. The listeners therefore run on the UI thread,
 * whatever thread runs this task. Exactly one listener is called per run: success with null, or
 * failure with the RuntimeException thrown while reaching or editing the preferences.
 */
package config;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.PermissionErrorListener;
import logging.ErrorLogger;
import options.ConsentParams;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import support.ConsentStorage;

/**
 * The consent info request of the home screen, run on the consent storage's executor. The consent
 * service stand-in answers "not required" (status 1), which is stored where the status checker
 * reads it; the listeners are then told on the main thread.
 */
public final class ConsentRequestTask implements Runnable {
    public final ConsentStorage storage;
    public final MainActivity activity;
    public final ConsentParams params;
    public final PermissionErrorListener successListener;
    public final ErrorLogger failureListener;

    public ConsentRequestTask(ConsentStorage storage, MainActivity activity, ConsentParams params,
                              PermissionErrorListener successListener, ErrorLogger failureListener) {
        this.storage = storage;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later read sees 1 even before the file write finishes.
            activity.consentManager.preferences.sharedPreferences.edit().putInt("consent_status", 1).apply();
            main.post(() -> successListener.onSuccess(null));
        } catch (RuntimeException e) {
            main.post(() -> failureListener.onFailure(e));
        }
    }
}
