/*
 * Runs bitmap work off the main thread for two kinds of target, chosen by mode: 0 for
 * EditImageActivity and 1 for BeautyFragment. As AsyncTask guarantees, onPreExecute shows a
 * loading state, doInBackground produces the bitmaps, and onPostExecute delivers them and removes
 * the loading state. In mode 0 the result is the current bitmap plus a grayscale or blurred copy,
 * which feeds a SplashFragment dialog. In mode 1 it is the rendered bitmap that replaces the
 * fragment's image.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

import app.beauty.BeautyFragment;
import callbacks.ImageSourceCallback;
import app.beauty.FilterRunnable;
import app.core.Dispatcher;
import io.BlurUtils;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;
import splash.SplashFragment;

public final class ImageProcessTask extends AsyncTask {
    public final int mode; // Used to determine which type of task to execute
    public final Object target; // Target object to process the task results
    public boolean useCgeFilter; // Mode 0: grayscale via CGE filter instead of blur; mode 1: also apply the result to the editor activity

    // Constructor for BeautyFragment-based tasks (mode = 1)
    public ImageProcessTask(BeautyFragment beautyFragment) {
        mode = 1;
        target = beautyFragment;
    }

    // Constructor for BeautyFragment-based tasks (mode = 1) that also update the editor activity
    public ImageProcessTask(BeautyFragment beautyFragment, int useCgeFilter) {
        mode = 1;
        target = beautyFragment;
        this.useCgeFilter = true;
    }

    // Constructor for EditImageActivity-based tasks (mode = 0)
    public ImageProcessTask(EditImageActivity editImageActivity, boolean useCgeFilter) {
        mode = 0;
        target = editImageActivity;
        this.useCgeFilter = useCgeFilter;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Any mode other than 0 falls to the BeautyFragment branch, so mode 1 is handled by
        // default.
        switch (mode) {
            case 0: // Task for EditImageActivity
                Bitmap currentBitmap1 = ((EditImageActivity) target).photoEditorView.getCurrentBitmap();
                // A null or zero-sized bitmap makes the task return null. onPostExecute treats
                // that as nothing to show and only hides the loading state.
                if (currentBitmap1 != null && currentBitmap1.getWidth() > 0 && currentBitmap1.getHeight() > 0) {
                    List<Bitmap> bitmapList = new ArrayList<>();
                    // Index 0 is always the original and index 1 the processed copy, and
                    // onPostExecute relies on this order.
                    bitmapList.add(currentBitmap1);

                    if (useCgeFilter) {
                        // A shared GL context is made current for the CGE handler. Both are released
                        // only after the result bitmap has been taken.
                        SharedContext sharedContext = SharedContext.create();
                        // The context is made current on this background thread before the handler
                        // is created, so the handler's work has a context on the thread that
                        // drives it.
                        sharedContext.makeCurrent();
                        CGEImageHandler handler = new CGEImageHandler();
                        handler.initWithBitmap(currentBitmap1);
                        // A saturation of 0 removes all colour, so the processed copy is
                        // grayscale.
                        handler.setFilterWithConfig("@adjust saturation 0");
                        handler.processFilters();
                        Bitmap resultBitmap = handler.getResultBitmap();
                        handler.release();
                        sharedContext.release();
                        bitmapList.add(resultBitmap);
                    } else {
                        // The blurred copy from BlurUtils takes index 1.
                        bitmapList.add(BlurUtils.blur(currentBitmap1, 3.0f));
                    }
                    return bitmapList;
                } else {
                    return null;
                }

            default: // Task for BeautyFragment
                // A one-element array lets the callback's dispatcher hold the result where this
                // thread can poll it.
                Bitmap[] bitmapArray = {null};
                PhotoEditorView processedView = ((BeautyFragment) target).photoEditor;
                Dispatcher dispatcher = new Dispatcher(bitmapArray, 19);
                // When the GL surface is showing, its rendered output is requested asynchronously.
                // Otherwise the view's current bitmap is returned at once, without waiting.
                if (processedView.glSurfaceView.getVisibility() == View.VISIBLE) {
                    processedView.glSurfaceView.getResultBitmap(new ImageSourceCallback(dispatcher, 9));
                } else {
                    return processedView.getCurrentBitmap();
                }
                boolean complete = false;
                // The loop polls every 100 ms until the holder is filled. An interrupt is only
                // logged and the wait continues, so the task returns only after a bitmap arrives.
                while (!complete) {
                    if (bitmapArray[0] != null) {
                        complete = true;
                    } else {
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return bitmapArray[0];
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: // Handle result for EditImageActivity
                List<Bitmap> bitmapList = (List<Bitmap>) result;
                EditImageActivity editActivity = (EditImageActivity) target;
                // A null list means the background step found no usable bitmap.
                if (bitmapList == null) {
                    // isFinishing guards each UI call, so nothing is shown on an activity that is
                    // closing.
                    if (!editActivity.isFinishing()) {
                        editActivity.setLoadingVisible(false);
                    }
                    return;
                }
                if (!editActivity.isFinishing()) {
                    // The grayscale variant sets isSplash to true and leaves blurredBitmap null,
                    // and the blur variant does the reverse. Either way, SplashFragment receives
                    // exactly one processed bitmap.
                    if (useCgeFilter) {
                        Bitmap originalBitmap = bitmapList.get(0);
                        Bitmap processedBitmap = bitmapList.get(1);
                        SplashFragment splashFragment = new SplashFragment();
                        splashFragment.blurredBitmap = null;
                        splashFragment.sourceBitmap = originalBitmap;
                        splashFragment.grayscaleBitmap = processedBitmap;
                        splashFragment.listener = editActivity;
                        splashFragment.isSplash = true;
                        splashFragment.show(editActivity.getSupportFragmentManager(), "SplashDialog");
                    } else {
                        Bitmap originalBitmap = bitmapList.get(0);
                        Bitmap blurredBitmap = bitmapList.get(1);
                        SplashFragment splashFragment = new SplashFragment();
                        splashFragment.blurredBitmap = blurredBitmap;
                        splashFragment.sourceBitmap = originalBitmap;
                        splashFragment.grayscaleBitmap = null;
                        splashFragment.listener = editActivity;
                        splashFragment.isSplash = false;
                        splashFragment.show(editActivity.getSupportFragmentManager(), "SplashDialog");
                    }
                    // Loading is hidden after the dialog is shown, and only when the activity is
                    // not finishing.
                    editActivity.setLoadingVisible(false);
                }
                return;

            default: // Handle result for BeautyFragment
                Bitmap finalBitmap = (Bitmap) result;
                BeautyFragment beautyFragment = (BeautyFragment) target;
                try {
                    // Exceptions anywhere in this block are caught and ignored, which skips every
                    // step after the one that threw.
                    beautyFragment.photoEditor.setImageSource(finalBitmap);
                    beautyFragment.loadingLayout.setVisibility(View.GONE);
                    // This clears the flag set in onPreExecute and restores touch input to the
                    // window.
                    beautyFragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    beautyFragment.renderView.flush(true, new FilterRunnable(beautyFragment, 1));
                    // Only tasks built with the two-argument BeautyFragment constructor take this
                    // path. It copies the result into the editor activity, sets its mode to 1 and
                    // closes the beauty editor.
                    if (useCgeFilter) {
                        EditImageActivity editImageActivity = beautyFragment.editActivity;
                        editImageActivity.photoEditorView.setImageSource(finalBitmap);
                        editImageActivity.currentMode = 1;
                        beautyFragment.dismissEditor(false, false);
                    }
                } catch (Exception ignored) {}
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: // Pre-execution setup for EditImageActivity
                EditImageActivity editActivity = (EditImageActivity) target;
                editActivity.setLoadingVisible(true);
                return;

            default: // Pre-execution setup for BeautyFragment
                BeautyFragment beautyFragment = (BeautyFragment) target;
                // The whole window ignores touches until onPostExecute clears this flag, so the
                // user cannot edit while the bitmap is being produced.
                beautyFragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                beautyFragment.loadingLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
