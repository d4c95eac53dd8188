package listeners;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import app.callbacks.BitmapResultCallback;
import callbacks.ResultBitmapCallback;

/**
 * App callbacks grouped under one shrunk name; owner is the object each kind reports to. Kind 13
 * takes a GL surface's result bitmap to the waiting bitmap callback.
 */
public final class CategoryResponseListener implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final Object owner;
    public final int kind;

    public CategoryResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void get(Bitmap bitmap) {
        if (owner instanceof ResultBitmapCallback) {
            ((ResultBitmapCallback) owner).onBitmapReady(bitmap);
        } else if (owner instanceof BitmapResultCallback) {
            ((BitmapResultCallback) owner).onBitmapReady(bitmap);
        }
    }
}
