/*
 * Click handler that takes the crop screen out of crop mode. It clears cropMode first, so
 * CropSaveListener will capture the blur layout, then asks the activity to redraw its mode and
 * logs any failure.
 */
package app.media;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;

public final class CropAltModeListener implements View.OnClickListener
{
    public final PhotoCropActivity activity;
    
    public CropAltModeListener(final PhotoCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.cropMode = false;
        try {
            this.activity.updateMode(false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
