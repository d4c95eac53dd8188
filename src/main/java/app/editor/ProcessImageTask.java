/*
 * Applies FilterUtils.applyEffect at the given intensity to the editor's source bitmap off the UI
 * thread and shows the result in its splashView. onPreExecute shows the loading state first;
 * onPostExecute hides it and sets the bitmap, catching and printing a failure in either step so
 * the other still runs.
 */
package app.editor;

import android.os.AsyncTask;

import filter.FilterUtils;

public final class ProcessImageTask extends AsyncTask {

  public final float intensity;

  public final SplashDialog editor;

  @Override
  public final Object doInBackground(Object[] params) {
    Void[] arr = (Void[]) params;
    return (Object) FilterUtils.applyEffect((android.graphics.Bitmap) editor.sourceBitmap, this.intensity);
  }

  @Override
  public final void onPostExecute(Object value) {
    android.graphics.Bitmap bitmap = (android.graphics.Bitmap) value;
    SplashDialog editor = this.editor;
    try {
      editor.showLoading(false);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    try {
      editor.splashView.setImageBitmap(bitmap);
    } catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public final void onPreExecute() {
    this.editor.showLoading(true);
  }

  public ProcessImageTask(SplashDialog editImageActivity, float intensity) {
    this.editor = editImageActivity;
    this.intensity = intensity;
  }
}
