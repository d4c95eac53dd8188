/*
 * Single-method callback through which a Bitmap is passed to its implementer.
 */
package lf;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
