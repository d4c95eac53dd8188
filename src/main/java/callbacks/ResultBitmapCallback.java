/*
 * Holds a task, a result array and a kind; onBitmapReady writes the received bitmap into the
 * array's first slot.
 */
package callbacks;

import android.graphics.Bitmap;

import app.callbacks.ImageProcessTask;

/** Receives the beauty surface's result bitmap into slot 0 of the array its task polls. */
public final class ResultBitmapCallback {
    public final ImageProcessTask task;
    public final Bitmap[] bitmaps;
    public final int kind;

    public ResultBitmapCallback(ImageProcessTask task, Bitmap[] bitmaps, int kind) {
        this.task = task;
        this.bitmaps = bitmaps;
        this.kind = kind;
    }

    public void onBitmapReady(Bitmap bitmap) {
        // Overwrites any earlier result; an empty array throws ArrayIndexOutOfBoundsException.
        bitmaps[0] = bitmap;
    }
}
