/*
 * Click handler that makes a tap on its view run the crop screen's back-press handling, so the
 * button acts like the system back key.
 */
package app.media;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;

public final class BackPressListener implements View.OnClickListener
{
    public final PhotoCropActivity activity;
    
    public BackPressListener(final PhotoCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
