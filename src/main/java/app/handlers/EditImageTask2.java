/*
 * Runs one editor job on a background thread, chosen by mode: filter thumbnails (0), overlay
 * thumbnails (1), saving the current image as a PNG (2), capturing the effect view's render (3),
 * capturing the editor's saved bitmap (4), blurring for the InstagramFragment dialog (5), and
 * otherwise building a splash and blur pair. onPreExecute shows the loading indicator,
 * doInBackground builds the result, and onPostExecute hands it to the activity's views and hides
 * the indicator. All three methods switch on the same mode, so they must agree on what each mode
 * returns.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.instagram.InstagramFragment;
import io.FilterListAdapter;
import io.FilterUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import splash.SplashFragment;
import strings.StringConcat;
import views.CallbackWrapper;

public final class EditImageTask2 extends AsyncTask {
    public final EditImageActivity activity;
    /**
     * Any value outside 0 to 5 runs the splash branch in every method.
     */
    public final int mode;

    public EditImageTask2(EditImageActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        EditImageActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The list is cleared before refilling so a repeated run does not append
                // duplicates. If thumbnail generation throws, the list stays empty.
                activity.filterItems.clear();
                try {
                    // Thumbnails are generated from a center-cropped 100 by 100 copy of the
                    // current image, not from the full bitmap.
                    activity.filterItems.addAll(FilterUtils.getFilterThumbnails(ThumbnailUtils.extractThumbnail(activity.photoEditorView.getCurrentBitmap(), 100, 100)));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                }
                return null;
            case 1:
                activity.overlayItems.clear();
                try {
                    activity.overlayItems.addAll(FilterUtils.getOverlayThumbnails(ThumbnailUtils.extractThumbnail(activity.photoEditorView.getCurrentBitmap(), 100, 100)));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return null;
            case 2:
                Object[] bitmapArr = objArr;
                Bitmap currentBitmap = activity.photoEditorView.getCurrentBitmap();
                // The public Downloads directory gets a further Download and Video Collage folder
                // appended, so files land under <Downloads>/Download/Video Collage.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                        + "/Download";
                File file = new File(StringConcat.concat(path, "/Video Collage"));
                // If mkdirs fails, the failure shows up when the file is opened below, where it is
                // caught.
                if (!file.exists()) {
                    file.mkdirs();
                }
                String savedPath = null;
                File file2;
                try {
                    // The name is the current time as yyyyMMdd_HHmmss with English digits. Two
                    // saves in the same second share a name: createNewFile then returns false, and
                    // the stream overwrites the earlier file.
                    file2 = new File(path + "/Video Collage/" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".png");
                    file2.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // PNG is lossless, so the encoder ignores the quality argument 100.
                    currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                    // Setting file2 to null on any failure sends control to the error log below,
                    // and the task then returns null.
                    file2 = null;
                }
                if (file2 == null || !file2.exists()) {
                    Log.e("MediaScanner", "El archivo no se pudo guardar o no existe.");
                } else {
                    try {
                        // The scan registers the new file with the media store. The path is
                        // returned only if scanFile itself does not throw.
                        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{file2.getAbsolutePath()}, null, new MediaScanListener2());
                        savedPath = file2.getAbsolutePath();
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                // Null makes onPostExecute show the error toast. A path opens the save and share
                // screen.
                return savedPath;
            case 3:
                // The one-element array lets the callback hand the bitmap back to this thread,
                // which polls the slot.
                Bitmap[] bitmapArr2 = {null};
                BitmapResultCallback resultCallback = new BitmapResultCallback(bitmapArr2, 0);
                // Only a visible effect view is captured. Otherwise null is returned, the image
                // stays as it is, and onPostExecute still clears the filter effect.
                if (activity.photoEditorView.effectView.getVisibility() == 0) {
                    activity.photoEditorView.effectView.getResultBitmap(new CallbackWrapper(resultCallback, 9));
                } else {
                    return null;
                }
                // The loop returns only after the callback fills the slot, checking every 100 ms.
                // An interrupt is logged and polling continues.
                while (true) {
                    Bitmap result = bitmapArr2[0];
                    if (result == null) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e6) {
                            e6.printStackTrace();
                        }
                    } else {
                        return result;
                    }
                }
            case 4:
                Bitmap[] bitmapArr3 = {null};
                // Each outer pass asks saveBitmap once, and the inner loop waits in 100 ms steps
                // for the callback. If saveBitmap throws, the exception is dropped and the outer
                // loop requests the bitmap again.
                while (true) {
                    Bitmap bitmap = bitmapArr3[0];
                    if (bitmap != null) {
                        return bitmap;
                    }
                    try {
                        activity.photoEditor.saveBitmap(new BitmapResultCallback(bitmapArr3, 1));
                        while (bitmapArr3[0] == null) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e7) {
                                e7.printStackTrace();
                            }
                        }
                    } catch (Exception e8) {
                    }
                }
            case 5:
                // A blurred copy of the current image, with argument 5, which onPostExecute passes
                // to the fragment next to the unblurred original.
                return FilterUtils.blur(activity.photoEditorView.getCurrentBitmap(), 5.0f);
            default:
                ArrayList arrayList = null;
                // Index 0 holds the splash bitmap and index 1 a blur with argument 8, and
                // onPostExecute reads them in that order. Any failure leaves the result null.
                try {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(FilterUtils.createSplashBitmap(activity.photoEditorView.getCurrentBitmap()));
                    arrayList2.add(FilterUtils.blur(activity.photoEditorView.getCurrentBitmap(), 8.0f));
                    arrayList = arrayList2;
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return arrayList;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        EditImageActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The adapter receives the thumbnails together with the FILTERS name list. The
                // tools panel slides down, the filter panel slides up, and the intensity bar
                // resets to 100.
                FilterListAdapter filterAdapter = new FilterListAdapter(activity.filterItems, activity, activity.getApplicationContext(), Arrays.asList(FilterUtils.FILTERS));
                activity.rvFilterView.setAdapter(filterAdapter);
                activity.slideDown(activity.rvConstraintTools);
                activity.slideUp(activity.filterLayout);
                activity.compareFilter.setVisibility(View.VISIBLE);
                activity.filterIntensity.setProgress(100);
                activity.setLoadingVisible(false);
                return;
            case 1:
                // Mirrors mode 0, using the overlay thumbnails, the OVERLAYS name list and the
                // overlay panel.
                FilterListAdapter overlayAdapter = new FilterListAdapter(activity.overlayItems, activity, activity.getApplicationContext(), Arrays.asList(FilterUtils.OVERLAYS));
                activity.rvOverlayView.setAdapter(overlayAdapter);
                activity.slideDown(activity.rvConstraintTools);
                activity.slideUp(activity.overlayLayout);
                activity.compareOverlay.setVisibility(View.VISIBLE);
                activity.overlayIntensity.setProgress(100);
                activity.setLoadingVisible(false);
                return;
            case 2:
                String str = (String) obj;
                activity.setLoadingVisible(false);
                if (str == null) {
                    activity.showToast(activity.getString(R.string.something_went_wrong));
                    return;
                }
                Intent intent = new Intent(activity, ActivitySaveShareImage.class);
                intent.putExtra("path", str);
                activity.startActivity(intent);
                return;
            case 3:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    activity.photoEditorView.setImageSource(bitmap);
                }
                // The filter effect is reset to an empty name even when the capture returned null.
                activity.photoEditorView.setFilterEffect("");
                activity.setLoadingVisible(false);
                return;
            case 4:
                Bitmap bitmap2 = (Bitmap) obj;
                // The sticker list is cleared after the captured bitmap is installed. Alpha
                // returns to 1, undoing the 0 that onPreExecute set.
                activity.photoEditorView.setImageSource(bitmap2);
                activity.photoEditorView.getStickers().clear();
                activity.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
                activity.setLoadingVisible(false);
                activity.refreshPhotoView();
                return;
            case 5:
                Bitmap bitmap3 = (Bitmap) obj;
                activity.setLoadingVisible(false);
                // The fragment is shown only while both the activity and its fragment manager are
                // still alive, because the blur can finish after the user has left. Otherwise the
                // branch only logs.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (activity.getSupportFragmentManager() != null && !activity.getSupportFragmentManager().isDestroyed()) {
                        InstagramFragment instagramFragment = new InstagramFragment();
                        instagramFragment.originalBitmap = activity.photoEditorView.getCurrentBitmap();
                        instagramFragment.blurBitmap = bitmap3;
                        // The activity also serves as the fragment's ratio adapter.
                        instagramFragment.ratioAdapter = activity;
                        instagramFragment.show(activity.getSupportFragmentManager(), "InstaDialog");
                    } else {
                        Log.e("ShowDialog", "FragmentManager is destroyed, cannot show Dialog");
                    }
                } else {
                    Log.e("ShowDialog", "Activity is destroyed or finishing, cannot show Dialog");
                }
                return;
            default:
                List list = (List) obj;
                // A null list from doInBackground throws on get after the indicator is hidden. The
                // catch stops that from crashing the task.
                try {
                    activity.setLoadingVisible(false);
                    Bitmap bitmap4 = (Bitmap) list.get(0);
                    Bitmap bitmap5 = (Bitmap) list.get(1);
                    SplashFragment splashFragment = new SplashFragment();
                    splashFragment.splashBitmap = bitmap4;
                    splashFragment.blurredBitmap = bitmap5;
                    splashFragment.listener = activity;
                    splashFragment.show(activity.getSupportFragmentManager(), "SplashDialog");
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        EditImageActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.setLoadingVisible(true);
                return;
            case 1:
                activity.setLoadingVisible(true);
                return;
            case 2:
                activity.setLoadingVisible(true);
                return;
            case 3:
                activity.setLoadingVisible(true);
                return;
            case 4:
                // The GL surface is made transparent while the bitmap is captured, and mode 4's
                // onPostExecute makes it opaque again.
                activity.photoEditorView.getGLSurfaceView().setAlpha(0.0f);
                activity.setLoadingVisible(true);
                return;
            case 5:
                activity.setLoadingVisible(true);
                return;
            default:
                activity.setLoadingVisible(true);
                return;
        }
    }
}
