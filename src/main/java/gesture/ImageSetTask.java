/*
 * Defers putting an image and its scale bounds into an ImageCropView. Mode 0 casts the stored
 * object to Bitmap and calls setImageBitmap; any other mode casts it to Drawable and calls
 * setImageDrawable. The object's type must match the mode, or run throws ClassCastException.
 */
package gesture;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class ImageSetTask implements Runnable {
    public final int mode;

    public final float minScale;

    public final float maxScale;

    public final Object image;

    public final ImageCropView view;

    public ImageSetTask(ImageCropView imageCropView, Object obj, float minScale, float maxScale, int mode) {
        this.mode = mode;
        this.view = imageCropView;
        this.image = obj;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setImageBitmap((Bitmap) this.image, this.minScale, this.maxScale);
                return;
            default:
                this.view.setImageDrawable((Drawable) this.image, this.minScale, this.maxScale);
                return;
        }
    }
}
