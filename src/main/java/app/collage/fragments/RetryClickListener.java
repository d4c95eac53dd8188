/*
 * Click handler for OnlineStickerFragment's no-internet dialog: it dismisses the dialog, calls
 * loadStickers again, then clears loading.
 */
package app.collage.fragments;

import android.app.Dialog;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final int action;
    public final OnlineStickerFragment fragment;
    public final Dialog dialog;

    public RetryClickListener(OnlineStickerFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                fragment.loadStickers();
                fragment.loading = false;
                break;
            // Other actions also hide the progress bar. Because this runs after loadStickers, the
            // bar is hidden even when that call has just sent a request.
            default:
                dialog.dismiss();
                fragment.loadStickers();
                fragment.loading = false;
                fragment.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
