/*
 * A failure listener that hands every failure, together with its activity and handler, to
 * SplashActivity's static runRemoteConfigFailed.
 */
package failure;

import android.os.Handler;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import tasks.FailureListener;

/**
 * Failure listener of the splash screen's remote config fetch (kind 21): SplashActivity falls back
 * to the ad ids in its resources and goes on.
 */
public final class FailureDispatcher implements FailureListener {
    public final SplashActivity activity;
    public final Handler handler;
    public final int kind;

    public FailureDispatcher(SplashActivity activity, Handler handler, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is passed along, so the splash screen's fallback can see why the fetch
        // failed.
        SplashActivity.runRemoteConfigFailed(activity, handler, e);
    }
}
