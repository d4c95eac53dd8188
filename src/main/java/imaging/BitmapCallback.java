/*
 * Declares a receiver that is handed a finished bitmap.
 */
package imaging;

import android.graphics.Bitmap;

/**
 * Receives a bitmap once it is ready.
 */
public interface BitmapCallback {
    void storeBitmap(Bitmap bitmap);
}
