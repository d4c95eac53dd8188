package app.thumbnail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import transfer.TaskConfig;

import constants.AppConstants;

/**
 * Async task to speedup thumbnail generation in Gallery
 */
public final class ThumbnailTask extends AsyncTask<Long, Void, Bitmap> {

    /**
     * The image entry.
     */
    public final TaskConfig entry;

    /**
     * The view reference.
     */
    public final WeakReference viewReference;

    /**
     * The image id.
     */
    public long imageId = 0;

    /**
     * Instantiates a new thumbnail task.
     * Initialize imageView and entry
     *
     * @param imageView the image view
     * @param entry     the entry
     */
    public ThumbnailTask(final ImageView imageView, final TaskConfig entry) {
        viewReference = new WeakReference(imageView);
        this.entry = entry;
    }

    /**
     * Get rotated thumbnail bitmap
     *
     * @param param the param
     * @return thumbnail bitmap
     */
    @Override
    public final Bitmap doInBackground(Long... param) {
        // Stores the requested id so the adapter can tell whether a view already loads this item.
        // It stays 0 until the background work starts.
        imageId = param[0];
        Bitmap rotated, thumbnail;
        // The parameter is only recorded. The thumbnail itself is looked up by entry.length, the image id.
        thumbnail = MediaStore.Images.Thumbnails
                .getThumbnail(entry.activity.getContentResolver(), entry.length,
                        MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (thumbnail != null) {
            rotated = AppConstants.rotateBitmap(thumbnail, entry.type);
            // If rotation yields nothing, the unrotated thumbnail is used. The source is recycled
            // only when a new bitmap came back, since recycling the result itself would break it.
            if (rotated == null) {
                rotated = thumbnail;
            } else if (rotated != thumbnail) {
                thumbnail.recycle();
            }
        } else {
            // With no thumbnail, the view keeps its placeholder.
            return null;
        }
        return rotated;
    }

    /**
     * Set thumnail
     *
     * @param b the thumbnail
     */
    @Override
    public final void onPostExecute(Bitmap b) {
        Bitmap bitmap = b;
        // Results of cancelled tasks are dropped.
        if (isCancelled()) {
            bitmap = null;
        }

        if (bitmap != null) {
            ImageView imageView = getAttachedImageView();
            // Set only if the view still shows this task's drawable. A recycled view now bound to
            // another item, or a collected view, gives a different or null task.
            if (this == getThumbnailTask(imageView)) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }


    /**
     * extract thumnail task from view
     *
     * @param imageView the image view
     */
    private ThumbnailTask getThumbnailTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return (ThumbnailTask) asyncDrawable.taskReference.get();
            }
        }
        return null;
    }

    /**
     * Get ImageView attached to ImageEntry
     *
     * @return ImageView
     */
    private ImageView getAttachedImageView() {
        ImageView imageView = (ImageView) viewReference.get();
        return imageView;
    }

}
