/*
 * One listener class serves the buttons of CropDialogFragment, choosing what a click does from the
 * action code given at construction.
 */
package lf;

import android.view.View;

import app.work.AsyncWorker;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CropDialogFragment owner;

    public ButtonClickListener(CropDialogFragment cropDialogFragment, int action) {
        this.action = action;
        this.owner = cropDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls k() on the owner's crop view, 1 starts an AsyncWorker for the owner with
        // code 4, and any other value, such as the 2 given to the close button, dismisses the
        // dialog.
        switch (this.action) {
            case 0:
                this.owner.cropView.k();
                return;
            case 1: {
                CropDialogFragment cropDialogFragment = this.owner;
                int i = CropDialogFragment.DEFAULT_VALUE;
                new AsyncWorker(cropDialogFragment, 4).execute(new Void[0]);
                return;
            }
            default: {
                CropDialogFragment cropDialogFragment = this.owner;
                int i = CropDialogFragment.DEFAULT_VALUE;
                cropDialogFragment.dismiss();
                return;
            }
        }
    }
}
