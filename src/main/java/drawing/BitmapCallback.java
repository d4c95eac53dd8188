/*
 * Callback that receives one Bitmap once it is ready.
 */
package drawing;

import android.graphics.Bitmap;

public interface BitmapCallback {
    
    void onBitmapReady(Bitmap bitmap);
}
