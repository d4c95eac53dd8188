/*
 * Handles a button click in a dialog shown by MainActivity, with the reaction chosen by the action
 * code fixed at construction. Code 0 dismisses the dialog and retries fetching the config, code 1
 * finishes the activity, and any other value starts the app update.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final Dialog dialog;

    /**
     * The action code selects the onClick branch; every value other than 0 and 1 falls to the
     * update branch.
     */
    public DialogClickListener3(MainActivity mainActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                boolean updateChecked = MainActivity.updateCheckDone;
                this.dialog.dismiss();
                this.activity.fetchConfigOrShowNoInternet();
                return;
            }
            case 1: {
                boolean updateChecked = MainActivity.updateCheckDone;
                this.activity.finish();
                this.dialog.dismiss();
                return;
            }
            default: {
                boolean updateChecked = MainActivity.updateCheckDone;
                this.activity.initAppUpdate();
                this.dialog.dismiss();
                return;
            }
        }
    }
}
