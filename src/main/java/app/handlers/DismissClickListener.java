/*
 * Closes a dialog when a view is clicked. The mode chosen at construction only changes which
 * static field is read first, and mode 4 dismisses only while the dialog is still showing. The
 * feedback dialog uses modes 1 and 2 for its close and cancel controls.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * Dialog to close; it must be non-null because every branch calls a method on it.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        final Dialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                boolean active = ActivityMain.isActive;
                dialog.dismiss();
                break;
            }
            case 1: {
                boolean active = ActivityMain.isActive;
                dialog.dismiss();
                break;
            }
            case 2: {
                boolean active = ActivityMain.isActive;
                dialog.dismiss();
                break;
            }
            case 3: {
                boolean active = ActivityMain.isActive;
                dialog.dismiss();
                break;
            }
            case 4: {
                int startIndex = ActivitySaveShareImage.START_INDEX;
                // Mode 4 skips dismiss when the dialog is already hidden, while every other mode
                // calls dismiss unconditionally.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            default: {
                String folderName = VideosPlayActivity.currentFileName;
                dialog.dismiss();
                break;
            }
        }
    }
}
