/*
 * Loads a bitmap off the main thread through AppConstants.loadBitmap and hands it to the screen
 * that started the load. Type 0 serves EditFramesActivity and any other type serves
 * EditImageActivity, so the activity passed in must match the type or the casts throw
 * ClassCastException. onPreExecute shows that screen's loading state, doInBackground loads the
 * image with the given size, and onPostExecute passes the result to showResult.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import constants.AppConstants;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

public final class ImageLoadTask extends AsyncTask {
    public final int type;
    public final AppCompatActivity activity;
    /**
     * Passed unchanged to loadBitmap together with the width and height below.
     */
    public final long sourceId;
    public final int width;
    public final int height;

    public ImageLoadTask(AppCompatActivity selfie, long sourceId, int width, int height, int type) {
        this.type = type;
        this.activity = selfie;
        this.sourceId = sourceId;
        this.width = width;
        this.height = height;
    }

    /**
     * Called from onPostExecute on the main thread. Type 0 hides the loading view and shows the
     * bitmap in galleryImage; other types make it the editor's image source and then call
     * refreshPhotoView.
     */
    public void showResult(Bitmap bitmap) {
        int type = this.type;
        AppCompatActivity selfie = this.activity;
        switch (type) {
            case 0:
                EditFramesActivity framesActivity = (EditFramesActivity) selfie;
                framesActivity.findViewById(R.id.loadingView).setVisibility(8);
                framesActivity.galleryImage.setImageBitmap(bitmap);
                return;
            default:
                EditImageActivity beach = (EditImageActivity) selfie;
                beach.photoEditorView.setImageSource(bitmap);
                beach.refreshPhotoView();
                return;
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        int height = this.height;
        int width = this.width;
        long sourceId = this.sourceId;
        int type = this.type;
        AppCompatActivity selfie = this.activity;
        switch (type) {
            case 0:
                return AppConstants.loadBitmap((EditFramesActivity) selfie, sourceId, width, height);
            default:
                return AppConstants.loadBitmap((EditImageActivity) selfie, sourceId, width, height);
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // Both branches call showResult, which does the per-type work.
        switch (this.type) {
            case 0:
                showResult((Bitmap) obj);
                return;
            default:
                showResult((Bitmap) obj);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        int type = this.type;
        AppCompatActivity selfie = this.activity;
        switch (type) {
            case 0:
                ((EditFramesActivity) selfie).findViewById(R.id.loadingView).setVisibility(0);
                return;
            default:
                ((EditImageActivity) selfie).setLoadingVisible(true);
                return;
        }
    }
}
