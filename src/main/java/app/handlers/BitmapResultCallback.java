/*
 * Receives a finished bitmap and stores it in slot 0 of an array owned by the caller. The caller
 * polls that slot to learn when an asynchronous render has delivered.
 */
package app.handlers;

import android.graphics.Bitmap;

import listeners.BitmapReadyListener;

public final class BitmapResultCallback implements BitmapReadyListener {
    public final Bitmap[] results;
    public final int mode;

    public BitmapResultCallback(Bitmap[] bitmapArr, int i) {
        this.mode = i;
        this.results = bitmapArr;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // Both branches store into slot 0, so the mode value does not change the behaviour.
        switch (mode) {
            case 0:
                this.results[0] = bitmap;
                return;
            default:
                this.results[0] = bitmap;
                return;
        }
    }
}
