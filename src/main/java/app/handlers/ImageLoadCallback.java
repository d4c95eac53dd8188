/*
 * Supplies bitmaps to the CGE native library by decoding files from the activity's assets, and
 * recycles each bitmap once the library reports it loaded.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import org.wysaid.nativePort.CGENativeLibrary;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class ImageLoadCallback implements CGENativeLibrary.LoadImageCallback {

    public final PuzzleViewActivity activity;

    public ImageLoadCallback(PuzzleViewActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    public final Bitmap loadImage(String path, Object arg) {
        try {
            // A missing or unreadable asset yields null instead of an exception.
            return BitmapFactory.decodeStream(activity.getAssets().open(path));
        } catch (IOException e) {
            return null;
        }
    }

    public final void loadImageOK(Bitmap bitmap, Object arg) {
        // After recycling, the bitmap must not be drawn or read again.
        bitmap.recycle();
    }
}
