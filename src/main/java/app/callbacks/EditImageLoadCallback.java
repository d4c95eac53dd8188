/*
 * Supplies bitmaps to the CGE native library by decoding files from EditImageActivity's assets;
 * the completion callback does nothing.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import org.wysaid.nativePort.CGENativeLibrary;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

public final class EditImageLoadCallback implements CGENativeLibrary.LoadImageCallback {

    public final EditImageActivity activity;

    /** Loads images from the bundled assets. */
    public EditImageLoadCallback(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String name, Object param) {
        try {
            // The name the library asks for is used directly as an asset path. A missing or
            // unreadable asset returns null instead of throwing, and decodeStream also returns
            // null for data it cannot decode.
            return BitmapFactory.decodeStream(activity.getAssets().open(name));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bmp, Object param) {
        // No-op.
    }
}
