/*
 * A single negative-button listener serves several screens' dialogs, and the constructor's type
 * picks the case. Types 0, 1, 3 and 4 dismiss the dialog. Type 2 returns without touching it.
 * Every other type cancels it.
 */
package app.callbacks;

import android.content.DialogInterface;

import gallery.PhotoGridAdapter;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    // Selects which dialog's negative action runs
    public final int type;


    public DialogDismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (this.type) {
            case 0: {
                EditImageActivity activity = EditImageActivity.currentInstance;
                dialog.dismiss();
                return;
            }

            case 1: {
                PuzzleViewActivity activity2 = PuzzleViewActivity.currentInstance;
                dialog.dismiss();
                return;
            }

            case 2: {
                int i = TextActivity.screenState;
                return;
            }
            case 3: {
                int unused = PhotoGridAdapter.DEFAULT_TYPE;
                dialog.dismiss();
                return;
            }
            case 4: {
                int instance = MyPhotoShowingActivity.instance;
                dialog.dismiss();
                return;
            }

            default:
                // Unlike dismiss(), cancel() also runs the dialog's cancel listener if one is set,
                // and then closes the dialog.
                dialog.cancel();
                return;
        }
    }

}
