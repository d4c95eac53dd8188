/*
 * Handles the two buttons of the exit screen. Mode 0 closes only the exit activity. Any other mode
 * closes the whole affinity stack and sets the shared app-open manager's isAdShow flag.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.Exit_Activity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class ExitClickListener implements View.OnClickListener {

    public final int mode;

    public final Exit_Activity activity;

    public ExitClickListener(Exit_Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                int resultCode = Exit_Activity.resultCode;
                activity.finish();
                return;
            }
            default: {
                int resultCode = Exit_Activity.resultCode;
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                activity.finishAffinity();
                // This is set after finishAffinity is called, on the static manager held by
                // CollageApplication.
                CollageApplication.appOpenManager.isAdShow = true;
                return;
            }
        }
    }
}
