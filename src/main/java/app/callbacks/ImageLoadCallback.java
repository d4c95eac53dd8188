/*
 * Feeds images to the CGE native library by decoding files from the app's assets by name. After
 * the library reports that it is done with a bitmap, the bitmap is recycled.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class ImageLoadCallback implements CGENativeLibrary.LoadImageCallback {

    public final PuzzleViewActivity activity;

    public ImageLoadCallback(PuzzleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String name, Object arg) {

        Bitmap bitmap = null;
        try {
            // name is a path relative to the assets folder. A missing asset raises IOException and
            // null is returned.
            InputStream inputStream = this.activity.getAssets().open(name);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {

        }
        return bitmap;
    }

    @Override
    public final void loadImageOK(Bitmap bitmap, Object arg) {

        // recycle frees the pixel memory, so the bitmap must not be drawn or read after this call.
        bitmap.recycle();
    }
}
