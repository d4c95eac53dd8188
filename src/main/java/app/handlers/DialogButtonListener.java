/*
 * Handles a dialog button press. Actions 0 and 1 dismiss the dialog, and any other action cancels
 * it.
 */
package app.handlers;

import android.content.DialogInterface;

import photo.collage.maker.selfie.beautycamera.activities.TextActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    
    /**
     * Set by the creator. TextActivityListener passes 0 for the colour dialog's cancel button.
     */
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int defaultIndex = TextActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 1:
                int defaultPosition = MyPhotoShowingActivity.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            // Unlike dismiss, cancel also notifies the dialog's cancel listener if one is
            // registered.
            default:
                dialog.cancel();
                break;
        }
    }
}
