/*
 * A single-method callback, so bitmap producers can report without knowing the receiver.
 */
package listeners;

import android.graphics.Bitmap;

/**
 * Receives a bitmap once it has been produced.
 */
public interface BitmapReadyListener {
    void onBitmapReady(Bitmap bitmap);
}
