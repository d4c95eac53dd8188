/*
 * A single callback that receives the finished bitmap.
 */
package splash;

import android.graphics.Bitmap;

/**
 * The screen that opened a splash, blur or colour-splash dialog and takes the result back.
 */
public interface SplashCallback {
    void onBitmapReady(Bitmap bitmap);
}
