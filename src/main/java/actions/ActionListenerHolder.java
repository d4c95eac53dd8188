/*
 * A completion listener for a home-screen action: onComplete runs once the ad flow is done and,
 * whatever kind holds, opens the creations screen from the stored activity.
 */
package actions;

import android.content.Intent;

import ads.AdCompletionListener;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.AllCreationActivity;

/**
 * Runs a home-screen action once its interstitial is done. Kind 27 is "My creation": it opens the
 * creations screen.
 */
public final class ActionListenerHolder implements AdCompletionListener {
    public final ActivityMain activity;
    public final int kind;

    public ActionListenerHolder(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // The flag is cleared before the launch, as for the other home actions.
        ActivityMain.isActive = false;
        // The home activity is the launch context, so the creations screen opens on top of it in
        // its task.
        this.activity.startActivity(new Intent(this.activity, AllCreationActivity.class));
    }
}
