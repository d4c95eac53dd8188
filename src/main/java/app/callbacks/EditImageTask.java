/*
 * Runs one of six image jobs for the editor activity off the main thread, chosen by the kind given
 * at construction: a blur for the blur dialog, effect or border preview thumbnails, a PNG export,
 * a bitmap from the drawing layer, or the bitmap pair for the splash dialog. onPreExecute turns
 * the activity's loading state on. doInBackground dispatches on kind to a worker that reads the
 * editor's current bitmap. onPostExecute dispatches on the same kind to a show method that casts
 * the result and turns loading off. Workers and show methods share state only through the
 * activity's fields.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import filter.FilterAdapter;
import filter.FilterUtils;
import helpers.ListSizeHelper;
import app.collage.background.InstagramFragment;
import listeners.CategoryResponseListener;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;
import splash.SplashDialog;

public final class EditImageTask extends AsyncTask {
    static final int KIND_BLUR = 4;
    public static final int KIND_BORDER = 1;
    public static final int KIND_BORDER_EXPORT = 3;
    public static final int KIND_EFFECT = 0;
    public static final int KIND_EXPORT = 2;
    public final EditImageActivity activity;
    /**
     * Picks both the background work and the result handling; any value outside 0 to 4 means the
     * splash job, whose result is a List.
     */
    public final int kind;

    public EditImageTask(EditImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (this.kind == KIND_BLUR) {
            return FilterUtils.applyBlur(this.activity.photoEditorView.getCurrentBitmap(), 5.0f);
        }
        if (this.kind == KIND_BORDER_EXPORT) {
            return produceBitmap();
        }
        if (this.kind == KIND_BORDER) {
            loadBorder();
            return null;
        } else if (this.kind == KIND_EFFECT) {
            loadThumbs();
            return null;
        } else if (this.kind == KIND_EXPORT) {
            return saveImage();
        } else {
            // Reached for any kind outside 0 to 4, for example 5 or -1, which onPostExecute then
            // sends to showSplash.
            return createSplashBitmaps();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (this.kind == KIND_BLUR) {
            showResult((Bitmap) result);
        } else if (this.kind == KIND_BORDER_EXPORT) {
            showResult((Bitmap) result);
        } else if (this.kind == KIND_EFFECT) {
            showThumbs();
        } else if (this.kind == KIND_BORDER) {
            showBorderThumbs();
        } else if (this.kind == KIND_EXPORT) {
            showSaved((String) result);
        } else {
            showSplash((List) result);
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the main thread before doInBackground; each show method below turns loading off
        // again, so every kind has a matching reset.
        this.activity.setLoading(true);
    }

    private void showResult(Bitmap bitmap) {
        if (this.kind == KIND_BLUR) {
            this.activity.setLoading(false);
            Bitmap currentBitmap = this.activity.photoEditorView.getCurrentBitmap();
            InstagramFragment instagramFragment = new InstagramFragment();
            // The dialog gets both the current unblurred bitmap and the copy blurred in
            // doInBackground with the 5.0 argument.
            instagramFragment.sourceBitmap = currentBitmap;
            instagramFragment.blurBitmap = bitmap;
            instagramFragment.dataSource = this.activity;
            instagramFragment.show(this.activity.getSupportFragmentManager(), "InstaDialog");
        } else if (this.kind == KIND_BORDER_EXPORT) {
            // produceBitmap returns null when the drawing layer is hidden; the editor image is
            // then left unchanged and only loading is turned off.
            if (bitmap != null) {
                this.activity.photoEditorView.setImageSource(bitmap);
                this.activity.photoEditorView.setFilterEffect("");
            }
            this.activity.setLoading(false);
        }
    }

    private void showSaved(String path) {
        this.activity.setLoading(false);
        // saveImage returns null when the write or the media scan step fails, and a long Toast is
        // shown instead of opening the share screen.
        if (path == null) {
            Toast.makeText(this.activity.getApplicationContext(), "Oop! Something went wrong", 1).show();
        } else {
            Intent intent = new Intent(this.activity, SaveAndShareActivity.class);
            intent.putExtra("path", path);
            this.activity.startActivity(intent);
        }
    }

    private void showSplash(List bitmaps) {
        try {
            // Loading is turned off before the list is read, so it is cleared even when the list
            // turns out to be short.
            this.activity.setLoading(false);
            // Index 0 must be the splash bitmap and index 1 the blurred one; if
            // createSplashBitmaps failed before adding both, get throws, the catch prints it and
            // no dialog opens.
            Bitmap splashBitmap = (Bitmap) bitmaps.get(0);
            Bitmap blurBitmap = (Bitmap) bitmaps.get(1);
            SplashDialog splashDialog = new SplashDialog();
            splashDialog.splashBitmap = splashBitmap;
            splashDialog.blurBitmap = blurBitmap;
            splashDialog.dataSource = this.activity;
            splashDialog.show(this.activity.getSupportFragmentManager(), "SplashDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadThumbs() {
        // Cleared first, so running the task again replaces the thumbnails instead of appending a
        // second set; if creation throws, the list stays empty.
        this.activity.effectThumbs.clear();
        try {
            // Effects are previewed on a 100 by 100 thumbnail of the current bitmap rather than
            // the full image, which keeps each preview cheap to compute.
            this.activity.effectThumbs.addAll(FilterUtils.createEffectThumbs(ThumbnailUtils.extractThumbnail(this.activity.photoEditorView.getCurrentBitmap(), 100, 100)));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception ex) {
        }
    }

    private void loadBorder() {
        this.activity.borderThumbs.clear();
        try {
            // Uses the same 100 by 100 source as the effect thumbnails; any exception leaves
            // borderThumbs empty, and showBorderThumbs then binds an empty list.
            this.activity.borderThumbs.addAll(FilterUtils.createBorderThumbs(ThumbnailUtils.extractThumbnail(this.activity.photoEditorView.getCurrentBitmap(), 100, 100)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the drawing layer is visible, blocks this background thread, checking every 100 ms,
     * until the callback puts a bitmap into the one-element array; otherwise returns null.
     */
    private Bitmap produceBitmap() {
        final Bitmap[] bitmapArr = {null};
        PhotoEditorView photoEditorView = this.activity.photoEditorView;
        // Kind 0 makes the callback write into slot 0 of bitmapArr, which is the slot the loop
        // below reads.
        BitmapResultCallback callback = new BitmapResultCallback(bitmapArr, 0);
        // 0 is View.VISIBLE; a hidden or gone drawing layer returns null at once, without
        // requesting a bitmap.
        if (photoEditorView.drawingView.getVisibility() == 0) {
            photoEditorView.drawingView.getResultBitmap(new CategoryResponseListener(callback, 13));
        } else {
            return null;
        }
        // Polls until the callback has delivered the bitmap
        while (true) {
            Bitmap bitmap = bitmapArr[0];
            if (bitmap != null) {
                return bitmap;
            }
            try {
                // An interrupt does not end the wait: it is printed and polling continues, so the
                // task returns only after the callback has filled the slot.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private String saveImage() {
        String savedPath = null;
        Bitmap currentBitmap = this.activity.photoEditorView.getCurrentBitmap();
        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Download";
        File folder = new File(ListSizeHelper.concat(downloadDir, "/Video Collage"));
        // mkdirs also creates missing parents; its result is ignored, so if the file cannot then
        // be created, the write block's catch handles it.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageFile;
        try {
            // The name comes from the current local time in yyyyMMdd_HHmmss form. Two saves within
            // the same second get the same name; createNewFile's false result is ignored, so the
            // FileOutputStream then overwrites the earlier file.
            imageFile = new File(downloadDir + "/Video Collage/" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".png");
            imageFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 does not change the output.
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A null file makes getAbsolutePath throw in the next block; that is caught, savedPath
            // stays null and showSaved shows the error toast.
            imageFile = null;
        }
        try {
            // Asks the media scanner to index the new file so that it appears in media listings;
            // EmptyScanListener ignores the callbacks.
            MediaScannerConnection.scanFile(this.activity.getApplicationContext(), new String[]{imageFile.getAbsolutePath()}, null, new EmptyScanListener());
            savedPath = imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return savedPath;
    }

    private List createSplashBitmaps() {
        ArrayList list = new ArrayList();
        try {
            // Order matters, because showSplash reads index 0 as the splash bitmap and index 1 as
            // the blur, made here with 8.0 rather than the 5.0 of the blur job. A failure on the
            // first add leaves the list empty; a failure on the second leaves one item.
            list.add(FilterUtils.createSplashBitmap(this.activity.photoEditorView.getCurrentBitmap()));
            list.add(FilterUtils.applyBlur(this.activity.photoEditorView.getCurrentBitmap(), 8.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void showThumbs() {
        // Called from onPostExecute for kind 0, after loadThumbs has filled effectThumbs; the
        // adapter gets the thumbnails together with the FILTER_NAMES list.
        this.activity.filterRecycler.setAdapter(new FilterAdapter(this.activity.effectThumbs, this.activity, this.activity.getApplicationContext(), Arrays.asList(FilterUtils.FILTER_NAMES)));
        this.activity.slideDown(this.activity.filterPanel);
        this.activity.slideUp(this.activity.toolPanel);
        // 0 is View.VISIBLE.
        this.activity.filterContainer.setVisibility(0);
        this.activity.filterProgress.setProgress(100);
        this.activity.setLoading(false);
    }

    public void showBorderThumbs() {
        // Border counterpart of showThumbs: it binds borderThumbs with BORDER_NAMES and slides up
        // borderPanel where showThumbs slides up toolPanel.
        this.activity.borderRecycler.setAdapter(new FilterAdapter(this.activity.borderThumbs, this.activity, this.activity.getApplicationContext(), Arrays.asList(FilterUtils.BORDER_NAMES)));
        this.activity.slideDown(this.activity.filterPanel);
        this.activity.slideUp(this.activity.borderPanel);
        this.activity.borderContainer.setVisibility(0);
        this.activity.borderProgress.setProgress(100);
        this.activity.setLoading(false);
    }
}
