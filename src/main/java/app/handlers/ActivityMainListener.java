/*
 * One class serves several callbacks, and the kind fixed at construction picks the behavior.
 * onActivityResult tells kind 0 apart from all others, onSuccess treats kind 4 specially and takes
 * the update type from NetworkUtils for every other kind, and onFailure acts the same for all
 * kinds.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * The home screen's result and task listeners, by kind: 0 the update flow's result, 1 the storage
 * permission answer, 2 and 4 the update info (2 for the update type the remote config names, 4 for
 * the flexible check), 3 a failed update-info request.
 */
public final class ActivityMainListener implements ActivityResultCallback, SuccessListener, FailureListener {
    public final ActivityMain activity;
    public final int kind;

    public ActivityMainListener(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // A cancelled or failed update flow only leaves a log line; the app goes on.
                if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
                    Log.w("ActivityMain", "Update flow ended with " + ((ActivityResult) result).getResultCode());
                }
                return;
            default:
                // The pending home action runs once every storage permission is granted; a refusal
                // hands over to the permission-denied prompt.
                for (Object granted : ((Map<?, ?>) result).values()) {
                    // Boolean.TRUE.equals also counts a null or non-Boolean value as a refusal.
                    if (!Boolean.TRUE.equals(granted)) {
                        com.google.android.play.core.appupdate.b_2.I(this.activity);
                        return;
                    }
                }
                // For example, {A: true, B: false} stops at B and shows the prompt, while an empty
                // map reaches this call.
                this.activity.showInterstitialForAction();
                return;
        }
    }

    @Override
    public void onSuccess(Object updateInfo) {
        // Kind 4 always passes update type 0; every other kind asks NetworkUtils again on each
        // call.
        int updateType = this.kind == 4 ? 0 : NetworkUtils.getUpdateType(this.activity);
        this.activity.startUpdateFlow((com.google.android.play.core.appupdate.a_2) updateInfo, updateType);
    }

    @Override
    public void onFailure(Exception exception) {
        // The failure is only logged, with no retry and no message to the user, so the home screen
        // stays usable.
        Log.e("ActivityMain", "Update info request failed", exception);
    }
}
