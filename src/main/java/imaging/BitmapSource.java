/*
 * Declares a producer that returns a bitmap when asked.
 */
package imaging;

import android.graphics.Bitmap;

/** Makes a bitmap on request (on a background thread). */
public interface BitmapSource {
    Bitmap loadBitmap();
}
