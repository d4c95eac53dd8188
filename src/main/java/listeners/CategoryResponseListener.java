/*
 * One class serving two callbacks, picked by the owner it was built with. A GL surface's result
 * bitmap goes to whichever bitmap callback the owner is. Download progress is written into the
 * owner's progress bar and label.
 */
package listeners;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import download.ProgressListener;

import app.callbacks.BitmapResultCallback;
import app.callbacks.VideoLoadTask2;
import callbacks.ResultBitmapCallback;

/**
 * App callbacks grouped under one shrunk name; owner is the object each kind reports to. Kind 13
 * takes a GL surface's result bitmap to the waiting bitmap callback; kind 7 shows a template
 * download's progress in its dialog.
 */
public final class CategoryResponseListener implements ImageGLSurfaceView.QueryResultBitmapCallback, ProgressListener {
    public final Object owner;
    public final int kind;

    public CategoryResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void get(Bitmap bitmap) {
        // An owner of neither callback type drops the bitmap without any report.
        if (owner instanceof ResultBitmapCallback) {
            ((ResultBitmapCallback) owner).onBitmapReady(bitmap);
        } else if (owner instanceof BitmapResultCallback) {
            ((BitmapResultCallback) owner).onBitmapReady(bitmap);
        }
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        // onProgress needs a VideoLoadTask2 owner; any other owner makes this cast throw.
        VideoLoadTask2 task = (VideoLoadTask2) owner;
        // A total of zero or less shows 0. Otherwise, 512 of 2048 bytes gives 512*100/2048 = 25,
        // shown as "25 %".
        int percent = totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
        task.progressBar.setProgress(percent);
        task.label.setText(percent + " %");
    }
}
