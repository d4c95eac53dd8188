/*
 * Closes a dialog when the back key reaches it and consumes that key event; every other key is
 * passed on by returning false.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Every value, including ones outside 0 to 7, takes the same branch, so action does not change
     * the outcome.
     */
    public final int action;

    public final Dialog dialog;

    public DialogKeyListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean shouldDismiss = false;

        switch (action) {
            case 0:
                // onKey runs for both the down and the up event of a key, and keyEvent's action is
                // not checked, so the dialog is dismissed on the first back event it receives.
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 1:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 2:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 3:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 4:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 5:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 6:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            case 7:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;

            default:
                shouldDismiss = keyCode == KeyEvent.KEYCODE_BACK;
                break;
        }

        if (shouldDismiss) {
            dialog.dismiss();
            // Returning true marks the event handled, so the dialog's own back handling does not
            // also run.
            return true;
        }

        return false;
    }
}
