/*
 * Supplies bitmaps to the native image library's load callback by decoding the asset file with the
 * requested name from the activity's assets. The completion callback has an empty body.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

public final class AssetImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final EditImageActivity activity;

    public AssetImageLoader(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String name, Object arg) {
        InputStream assets = null;
        try {
            // A missing or unreadable asset raises IOException and produces null, so the library
            // gets no bitmap instead of an exception.
            assets = activity.getAssets().open(name);
            return BitmapFactory.decodeStream(assets);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bmp, Object arg) {
    }
}
