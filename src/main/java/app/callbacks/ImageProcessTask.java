/*
 * Runs one of two bitmap jobs on a worker thread, chosen by type. Type 0 takes an
 * EditImageActivity, makes a desaturated or blurred copy of its current bitmap and opens a
 * SplashFragment with both bitmaps. Any other type takes a BeautyFragment, obtains its filtered
 * result and puts that back into the fragment's editor. onPreExecute shows the loading UI for the
 * chosen mode and onPostExecute hides it again. Because every callback casts param by type, param
 * must match type or the casts throw.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import app.beauty.BeautyFragment;
import callbacks.ResultBitmapCallback;
import splash.SplashFragment;
import filter.FilterConfig;
import filter.FilterUtils;
import listeners.CategoryResponseListener;
import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

public final class ImageProcessTask extends AsyncTask {
    /**
     * Holds an EditImageActivity for type 0 and a BeautyFragment for any other type. Each callback
     * casts it according to type.
     */
    public final Object param;
    /**
     * In type 0 this chooses desaturation over blur. In other types it also makes the result
     * replace the host activity's image.
     */
    public boolean grayscale;
    public final int type;

    /**
     * Sets type 1 and leaves grayscale false, so the result goes back only to the fragment's
     * editor.
     */
    public ImageProcessTask(BeautyFragment beautyFragment) {
        type = 1;
        param = beautyFragment;
    }

    public ImageProcessTask(Object object, boolean grayscale, int iArr) {
        type = iArr;
        param = object;
        this.grayscale = grayscale;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        int i = type;
        Object obj = param;
        switch (i) {
            case 0:
                Bitmap bitmap = ((EditImageActivity) obj).photoEditorView.getCurrentBitmap();
                // Index 0 holds the source and index 1 the processed copy. onPostExecute reads
                // them in that order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(bitmap);
                Bitmap resultBitmap;
                if (grayscale) {
                    // Touching the filter table makes sure FilterUtils is initialised
                    FilterConfig[] filterConfigs = FilterUtils.FILTERS;
                    // The handler is created only after this shared context is current on the
                    // worker thread. The finally block releases the handler and then the context,
                    // even when filtering throws.
                    SharedContext context = SharedContext.create();
                    context.makeCurrent();
                    CGEImageHandler handler = null;
                    try {
                        handler = new CGEImageHandler();
                        handler.initWithBitmap(bitmap);
                        // Saturation 0 removes all colour, which yields the grayscale copy.
                        handler.setFilterWithConfig("@adjust saturation 0");
                        handler.processFilters();
                        resultBitmap = handler.getResultBitmap();
                    } finally {
                        if (handler != null) {
                            handler.release();
                        }
                        context.release();
                    }
                } else {
                    resultBitmap = FilterUtils.blurBitmap(bitmap, 3.0f);
                }
                arrayList.add(resultBitmap);
                return arrayList;


            default:
                BeautyFragment beautyFragment = (BeautyFragment) obj;

                final Bitmap[] bitmaps = {null};
                final PhotoEditorView photoEditor = beautyFragment.photoEditor;
                // The array is passed to ResultBitmapCallback, so the poll below sees whatever it
                // stores in bitmaps[0].
                ResultBitmapCallback resultCallback = new ResultBitmapCallback(this, bitmaps, 0);
                // A value of 0 is View.VISIBLE. When the surface is not visible, no result is
                // requested and the editor's current bitmap is used instead.
                if (photoEditor.filterSurfaceView.getVisibility() == 0) {
                    photoEditor.filterSurfaceView.getResultBitmap(new CategoryResponseListener(resultCallback, 13));
                } else {
                    bitmaps[0] = photoEditor.getCurrentBitmap();
                }
                Bitmap bitmap0 = bitmaps[0];

                // Wait until the surface view delivers the result bitmap
                while (true) {
                    // Checks every 100 ms. An interrupt is logged and the value read again, so
                    // only a non-null bitmap ends the wait.
                    if (bitmap0 != null) return bitmap0;

                    try {
                        Thread.sleep(100L);
                        bitmap0 = bitmaps[0];
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        bitmap0 = bitmaps[0];
                    }
                }
        }
    }


    @Override
    public void onPostExecute(Object object) {
        int i = this.type;
        Object obj = param;
        switch (i) {
            case 0:
                List list = (List) object;
                EditImageActivity editActivity = (EditImageActivity) obj;
                // When the activity is finishing, no dialog is shown and the loading indicator is
                // left as it is.
                if (!editActivity.isFinishing()) {
                    if (grayscale) {
                        Bitmap bitmap = (Bitmap) list.get(0);
                        Bitmap bitmap2 = (Bitmap) list.get(1);
                        SplashFragment splashDialog = new SplashFragment();
                        splashDialog.grayscaleBitmap = bitmap2;
                        splashDialog.blurredBitmap = null;
                        splashDialog.sourceBitmap = bitmap;
                        splashDialog.listener = editActivity;
                        splashDialog.isSplash = true;
                        // Each branch sets exactly one of grayscaleBitmap and blurredBitmap and
                        // leaves the other null. isSplash tells the dialog which one is set.
                        splashDialog.show(editActivity.getSupportFragmentManager(), "SplashDialog");
                    } else {
                        Bitmap bitmap3 = (Bitmap) list.get(0);
                        Bitmap bitmap4 = (Bitmap) list.get(1);
                        SplashFragment splashDialog2 = new SplashFragment();
                        splashDialog2.blurredBitmap = bitmap4;
                        splashDialog2.grayscaleBitmap = null;
                        splashDialog2.sourceBitmap = bitmap3;
                        splashDialog2.listener = editActivity;
                        splashDialog2.isSplash = false;
                        splashDialog2.show(editActivity.getSupportFragmentManager(), "SplashDialog");
                    }
                    editActivity.setLoadingVisible(false);
                }
                break;


            default:
                Bitmap bitmap5 = (Bitmap) object;

                // An exception in any step below skips every later step, and the empty catch ends
                // the callback quietly.
                try {
                    BeautyFragment beautyFragment = (BeautyFragment) obj;
                    beautyFragment.photoEditor.setImageSource(bitmap5);
                    beautyFragment.loadingLayout.setVisibility(View.GONE);
                    // Undoes the FLAG_NOT_TOUCHABLE set in onPreExecute, so the window takes
                    // touches again.
                    beautyFragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    beautyFragment.renderView.flush(true, new androidx.activity.b_2(this, 22));


                    // With grayscale set, the result also replaces the host activity's image.
                    if (grayscale) {
                        EditImageActivity hostActivity = beautyFragment.editActivity;
                        // The result is copied into the host activity before dismissEditor runs,
                        // so the activity already shows it when the fragment closes.
                        hostActivity.photoEditorView.setImageSource(bitmap5);
                        hostActivity.currentMode = 1;
                        beautyFragment.dismissEditor(false, false);
                    }

                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onPreExecute() {
        int i = this.type;
        Object obj = param;
        switch (i) {
            case 0:
                ((EditImageActivity) obj).setLoadingVisible(true);
                break;
            default:
                BeautyFragment beautyFragment = (BeautyFragment) obj;
                // Blocks touches on the whole window while the result is produced. onPostExecute
                // clears the flag only if no earlier step there throws.
                beautyFragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                beautyFragment.loadingLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

}
