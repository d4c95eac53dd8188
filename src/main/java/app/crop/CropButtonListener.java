/*
 * Handles clicks for the crop dialog's buttons, choosing its behaviour from the action code fixed
 * at construction. CropFragment wires code 0 to the rotate button, 1 to the save text and 2 to the
 * close image.
 */
package app.crop;

import android.view.View;

import app.task2.BackgroundTask;

public final class CropButtonListener implements View.OnClickListener {
    // 0: rotate, 1: save, anything else: close
    public final int action;
    public final CropFragment fragment;

    public CropButtonListener(CropFragment cropFragment, int i) {
        this.action = i;
        this.fragment = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.cropView.k();
                return;
            case 1:
                // A new BackgroundTask is built for every save click, given this fragment and mode
                // 4.
                new BackgroundTask(this.fragment, 4).execute(new Void[0]);
                return;
            default:
                this.fragment.k(false);
                return;
        }
    }
}
