/*
 * Adapts ImageGLSurfaceView's bitmap query to the app's callback: get passes the bitmap straight
 * to onBitmapReady, unchanged, on whatever thread the view calls it.
 */
package views;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import app.handlers.BitmapResultCallback;

/**
 * Hands the GL view's rendered bitmap to a BitmapResultCallback.
 */
public final class CallbackWrapper implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final BitmapResultCallback callback;
    public final int kind;

    public CallbackWrapper(BitmapResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void get(Bitmap bmp) {
        callback.onBitmapReady(bmp);
    }
}
