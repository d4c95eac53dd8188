/*
 * Handles two buttons on StickerTabActivity: kind 0 acts as back, and any other kind retries. A
 * retry dismisses the error dialog, if there is one, and calls loadStickerData. A failure while
 * dismissing is printed and does not stop the reload.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;

public final class StickerTabClickListener implements View.OnClickListener {
    public final int kind;
    public final StickerTabActivity activity;

    public StickerTabClickListener(StickerTabActivity stickerTabActivity, int kind) {
        this.kind = kind;
        this.activity = stickerTabActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        StickerTabActivity stickerTabActivity = this.activity;

        switch (kind) {
            case 0:
                ArrayList stickers = StickerTabActivity.stickers;
                stickerTabActivity.onBackPressed();

                break;
            default:
                ArrayList allStickers = StickerTabActivity.stickers;
                stickerTabActivity.getClass();
                try {
                    // CategoryCallback3 skips showErrorDialog while this dialog is showing, so
                    // closing it first lets a new failure show it again.
                    Dialog dialog = stickerTabActivity.errorDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stickerTabActivity.loadStickerData();

                break;
        }
    }
}
