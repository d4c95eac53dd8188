/*
 * Receives the bitmap a GL surface returns after a query. When the host is a Dispatcher, the
 * bitmap is stored there for its task; with any other host it is dropped.
 */
package callbacks;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import app.core.Dispatcher;

/**
 * App callbacks grouped under one shrunk name; host is the object each kind reports to (the
 * picker screen for the photo picker's taps). Kind 9 takes a GL surface's result bitmap to the
 * Dispatcher that holds the slot its task polls.
 */
public final class ImageSourceCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final Object host;
    public final int kind;

    public ImageSourceCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void get(Bitmap bitmap) {
        // kind is never consulted; only the host's type decides.
        if (host instanceof Dispatcher) {
            ((Dispatcher) host).storeBitmap(bitmap);
        }
    }
}
