/*
 * Click handler that finishes the crop screen. It takes either the cropped region or a capture of
 * the blur layout, depending on cropMode, and scales it to the size stored for the selected slot.
 * It then saves the image to a file and returns that file's path to the caller under "cropUrl".
 */
package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import util.Checks;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class CropSaveListener implements View.OnClickListener
{
    public final PhotoCropActivity activity;
    
    public CropSaveListener(final PhotoCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            // 8 is View.GONE and 0 is View.VISIBLE, so the done button is swapped for the progress
            // bar while saving runs.
            this.activity.doneButton.setVisibility(8);
            this.activity.progressBar.setVisibility(0);
            final Bitmap bitmap;
            if (this.activity.cropMode) {
                bitmap = this.activity.cropView.getCroppedImage();
            }
            else {
                bitmap = Checks.captureView(this.activity.blurLayout);
            }
            try {
                // Width and height come from two static lists at the selected slot index. For
                // example, entries 720 and 1280 give a 720x1280 image whatever the crop's own
                // size.
                this.activity.previewBitmap = Bitmap.createScaledBitmap(bitmap, (Integer)VideosPlayActivity.cachedVideos.get(VideosCreateActivity.selectedIndex), (Integer)VideosPlayActivity.sharedVideos.get(VideosCreateActivity.selectedIndex), true);
            }
            catch (NullPointerException ex2) {
                // the previous preview bitmap is kept
            }
            // The slot's file name ("image<index>.png") goes in the app's cache folder.
            final String path = new java.io.File(this.activity.getCacheDir(), this.activity.cropSize.path).getPath();
            final String croppedPath = Checks.saveBitmap(this.activity.previewBitmap, path);
            final Intent intent = new Intent();
            intent.putExtra("cropUrl", croppedPath);
            // -1 is Activity.RESULT_OK. The result is set only after the save returns, and any
            // exception leaves the screen open with nothing returned.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
