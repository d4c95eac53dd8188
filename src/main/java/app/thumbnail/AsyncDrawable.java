package app.thumbnail;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * To handle AsyncTask in Gallery
 */
public final class AsyncDrawable extends BitmapDrawable {
    /**
     * The task reference.
     */

    public final WeakReference taskReference;

    /**
     * Instantiates a new async drawable.
     * Initialize Bitmap and Task
     *
     * @param res    the resources
     * @param bitmap the bitmap
     * @param task   the task
     */
    public AsyncDrawable(Resources res, Bitmap bitmap,
                         ThumbnailTask task) {
        // The placeholder bitmap is shown until the task sets the real thumbnail.
        super(res, bitmap);
        // Weak, so the drawable does not keep a finished or cancelled task alive.
        taskReference = new WeakReference(task);
    }
}
