/*
 * Receives a finished bitmap and puts it in slot 0 of an array shared with its creator, whatever
 * the kind; EditImageTask.produceBitmap polls that slot from its background thread until it is
 * filled.
 */
package app.callbacks;

import android.graphics.Bitmap;

import drawing.BitmapCallback;

public final class BitmapResultCallback implements BitmapCallback {
    public final int kind;
    public final Bitmap[] bitmaps;

    public BitmapResultCallback(Bitmap[] bitmapArr, int kind) {
        this.kind = kind;
        this.bitmaps = bitmapArr;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                this.bitmaps[0] = bitmap;
                return;
            default:
                this.bitmaps[0] = bitmap;
                return;
        }
    }
}
