/*
 * Routes clicks on the frame editor to one of six behaviours chosen by the action code passed at
 * construction, so one listener class serves several buttons. Codes 0 to 4 open the album picker,
 * run the back-press callback, launch the text or sticker screen through the activity's launchers,
 * or show the frame selection sheet. Any other code saves the composed frame in the background.
 * Results from the text and sticker screens come back through the activity's launchers, not
 * through this class.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;

import ads.SharedState;

import bottomsheet.SelectFrameBottomSheet;

import databinding.EditFramesBinding;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import photo.collage.maker.selfie.beautycamera.stickerview.StickerView;

public final class EditFramesClickListener implements View.OnClickListener {

    /**
     * Chooses the branch taken in onClick; every value other than 0 to 4, negatives included,
     * falls to the save branch.
     */
    public final int action;


    public final EditFramesActivity activity;


    public EditFramesClickListener(EditFramesActivity editFrameactivity, int action) {
        this.action = action;
        this.activity = editFrameactivity;

    }

    @Override
    public final void onClick(View view) {
        EditFramesActivity activity = this.activity;
        switch (action) {

            case 0:
                CollageAlbumActivity.open(activity, 1, "frame");
                return;
            case 1:
                activity.backPressedCallback.a();
                return;
            case 2: {
                Intent intent = new Intent(activity, TextActivity.class);
                intent.setFlags(65536);
                activity.textLauncher.a(intent);
                return;
            }
            case 3: {
                // Cleared before launching because the result handler adds
                // SharedState.stickerBitmap whenever it is non-null; a bitmap left from an earlier
                // pick would otherwise be added again when nothing new is chosen.
                SharedState.stickerBitmap = null;
                Intent intent = new Intent(activity, StickerTabActivity.class);
                intent.setFlags(65536);
                activity.stickerLauncher.a(intent);
                return;
            }
            case 4:
                (activity.selectFrameSheet = new SelectFrameBottomSheet()).o(activity.x(), "BottomSheetSelectFrame");
                return;
            default: {
                // Saves the frame in the background once an image has been chosen
                EditFramesBinding binding = activity.binding;
                // Each lookup in the chain is null-checked, so a missing binding, an empty image
                // view or a drawable that is not a BitmapDrawable ends in null and shows the
                // select-image message instead of saving.
                ImageView frameImage = binding != null ? (AppCompatImageView) binding.frameImage : null;
                Drawable drawable = frameImage != null ? frameImage.getDrawable() : null;
                BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                if ((bitmapDrawable != null ? bitmapDrawable.getBitmap() : null) == null) {
                    activity.showMessage(activity.getString(R.string.selectimage));
                } else {
                    // The sticker view is locked and the loader shown before the coroutine starts,
                    // so both are in place for the whole save.
                    EditFramesBinding stickerBinding = activity.binding;
                    if (stickerBinding != null) {
                        ((StickerView) stickerBinding.stickerView).setLocked(true);
                    }
                    EditFramesBinding loaderBinding = activity.binding;
                    if (loaderBinding != null) {
                        ((AllianceLoader) loaderBinding.loader).setVisibility(0);
                    }
                    // The save runs in FrameSaveCoroutine, which receives the activity; this click
                    // handler returns without waiting for it.
                    hm.z_2.m(androidx.lifecycle.s0_2.f(activity), hm.h0_2.c, new FrameSaveCoroutine(activity, null), 2);
                }
            }
        }
    }
}
