/*
 * Loads the editor's image off the main thread. onPreExecute shows the loading indicator, and
 * doInBackground passes the activity, token and size limits to a helper. onPostExecute then
 * installs the returned object as the editor's bitmap and refreshes the photo view.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

public final class EditImageLoadTask extends AsyncTask {
    public final EditImageActivity activity;
    public final int maxHeight;
    public final int maxWidth;
    public final long token;

    public EditImageLoadTask(EditImageActivity activity, long token, int maxWidth, int maxHeight) {
        this.activity = activity;
        this.token = token;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        Object[] strArr = objArr;
        return com.google.android.play.core.appupdate.b_2.u(activity, token, maxWidth, maxHeight);
    }

    @Override
    public final void onPostExecute(Object obj) {
        EditImageActivity activity = this.activity;
        // The result is cast to Bitmap, so the helper must return a Bitmap or null.
        activity.photoEditorView.setImageSource((Bitmap) obj);
        activity.refreshPhotoView();
    }

    @Override
    public final void onPreExecute() {
        activity.setLoadingVisible(true);
    }
}
