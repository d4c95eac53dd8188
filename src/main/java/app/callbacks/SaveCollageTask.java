/*
 * Merges two bitmaps into one PNG on a background thread, then opens the share screen for it.
 * onPreExecute puts PuzzleViewActivity into its loading state. doInBackground draws the second
 * bitmap over the first, writes the result to a timestamped file and asks the media scanner to
 * index it. onPostExecute clears loading, starts SaveAndShareActivity with the path and may show
 * the shared interstitial ad.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import app.core2.AppUtils;

public final class SaveCollageTask extends AsyncTask {

    /**
     * This is fixed at 0 and is read by ScanCompletionListener's kind 0 branch.
     */
    public static final int kindIndex;

    public final PuzzleViewActivity activity;

    static {
        kindIndex = 0;
    }

    public SaveCollageTask(final PuzzleViewActivity puzzleViewActivity) {
        this.activity = puzzleViewActivity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        File file;
        // Arrays.copyOf with Bitmap[].class throws ArrayStoreException if any argument is not a
        // Bitmap. Fewer than two arguments fail on the index below.
        Bitmap[] bitmaps = java.util.Arrays.copyOf(params, params.length, Bitmap[].class);
        Bitmap baseBitmap = bitmaps[0];
        Bitmap overlayBitmap = bitmaps[1];
        // The output takes the first bitmap's size, and both inputs are stretched to that full
        // rectangle. For example, a 540x540 overlay on a 1080x1080 base is drawn at double size.
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(baseBitmap, (Rect) null, new RectF(0.0f, 0.0f, baseBitmap.getWidth(), baseBitmap.getHeight()), (Paint) null);
        canvas.drawBitmap(overlayBitmap, (Rect) null, new RectF(0.0f, 0.0f, baseBitmap.getWidth(), baseBitmap.getHeight()), (Paint) null);
        // Both inputs are recycled here, so the caller must not use them after executing the task.
        baseBitmap.recycle();
        overlayBitmap.recycle();
        // The folder is a further Download directory inside the public Downloads directory, and
        // the file goes in its Video Collage subfolder.
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Download";
        File folder = new File(ListSizeHelper.resolvePath(folderPath, "/Video Collage"));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            // The name uses the save time to the second, so two saves within one second share a
            // name. createNewFile then leaves the existing file in place, and the stream
            // overwrites it.
            file = new File(folderPath + "/Video Collage/" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".png");
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            // Any error while writing gives a null path, and onPostExecute still passes that path
            // to SaveAndShareActivity.
            e.printStackTrace();
            file = null;
        }
        if (file != null) {
            try {
                // The scan callback is a ScanCompletionListener of kind 0. The merged bitmap is
                // recycled on each exit from this block, including a rethrown error.
                MediaScannerConnection.scanFile(this.activity.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(0));
                resultBitmap.recycle();
                return file.getAbsolutePath();
            } catch (Exception e) {
                resultBitmap.recycle();
                return null;
            } catch (Throwable t) {
                resultBitmap.recycle();
                throw t;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        String path = (String) result;
        // The counter rises before the ad check, so the save itself counts as a click toward the
        // threshold.
        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
        this.activity.setLoading(false);
        PuzzleViewActivity puzzleViewActivity = this.activity;
        Intent intent = new Intent(puzzleViewActivity, SaveAndShareActivity.class);
        intent.putExtra("path", path);
        this.activity.startActivity(intent);
        if (AppUtils.isPremium(puzzleViewActivity) || photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getIsAdsTypeNo()) {
            return;
        }
        // This is the same ad gate as the main screen buttons, for the unit named
        // interstitial_collage_edit_screen_save_button, using the interstitial held statically by
        // MainActivity.
        for (int i = 0; i < ListSizeHelper.size(photo.collage.maker.selfie.beautycamera.activities.SplashActivity.Companion); i++) {
            if (photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_collage_edit_screen_save_button") && photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                try {
                    if (MainActivity.interstitialAd != null) {
                        MainActivity.interstitialAd.show(puzzleViewActivity);
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.appOpenManager.isAdShow = true;
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        this.activity.setLoading(true);
    }
}
