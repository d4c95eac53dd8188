/*
 * Reacts only to user drags. Each change builds a fresh BlurHelper over the crop screen's original
 * bitmap and applies it to blurBackground, so the blur is always recomputed from the unblurred
 * source instead of stacking. kind is stored but not read.
 */
package app.media;

import android.widget.SeekBar;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;

/**
 * The blur slider of the crop screen's full mode: the blurred background behind the whole image is
 * redrawn at the slider's radius (1 to 25, the range the blur script takes).
 */
public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PhotoCropActivity activity;
    public final int kind;

    public BlurSeekBarListener(PhotoCropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress changes and a missing source bitmap leave the background as it is.
        if (!fromUser || activity.originalBitmap == null) {
            return;
        }
        BlurHelper blur = new BlurHelper(activity.getApplicationContext());
        blur.sourceBitmap = activity.originalBitmap;
        // Clamped into 1 to 25: progress 0 gives 1, and progress 40 gives 25.
        blur.radius = Math.max(1, Math.min(25, progress));
        blur.async = true;
        blur.applyTo(activity.blurBackground);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
