/*
 * Click handler that puts the crop screen into crop mode. It sets cropMode first, so
 * CropSaveListener will take the cropped region, then asks the activity to redraw its mode and
 * logs any failure.
 */
package app.media;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;

public final class CropModeListener implements View.OnClickListener
{
    public final PhotoCropActivity activity;
    
    public CropModeListener(final PhotoCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.cropMode = true;
        try {
            this.activity.updateMode(true);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
