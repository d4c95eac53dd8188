/*
 * Saves the EditFramesActivity sticker canvas as an image file in a background task, then opens
 * the save-and-share screen with its path. onPreExecute shows the loading view. doInBackground
 * renders stickerView to a bitmap, adds the corner overlay, writes the file and asks the media
 * scanner to index it, recording the path in host.pendingText and setting saved. onPostExecute
 * hides the loading view and counts one ad click. It then starts SaveAndShareActivity if the save
 * worked and may show the interstitial for a matching remote ad unit.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.karumi.dexter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import app.core2.AppData;
import app.core2.AppUtils;
import app.util.FileNames;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class SaveImageTask extends AsyncTask {
    public final EditFramesActivity activity;
    /**
     * Set on the background thread and read in onPostExecute; AsyncTask makes the write visible
     * there. It stays false if any step of the write throws.
     */
    private boolean saved;

    public SaveImageTask(EditFramesActivity host) {
        this.activity = host;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Bitmap bitmap;
        FileOutputStream fileOutputStream;
        EditFramesActivity host = this.activity;
        // The folder is the public Downloads directory plus a Download subfolder and the app name
        // string. If it cannot be used, opening the stream below throws and the catch handles it.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Download/" + host.getResources().getString(R.string.app_name));
        file.mkdirs();
        // FileNames.join builds the name from the two fixed parts and a random number in 0..9999,
        // so two saves can produce the same name.
        File imageFile = new File(file, FileNames.join("Frame_1_", new Random().nextInt(10000), ".png"));
        // An existing file is only marked for deletion at process exit; the stream below still
        // opens it now and truncates it.
        if (imageFile.exists()) {
            imageFile.deleteOnExit();
        }
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            View view = host.stickerView;
            try {
                // Sized from the view's current width and height, so the view must be laid out; a
                // zero size makes createBitmap throw, and the outer catch leaves saved false.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                bitmap = EditFramesActivity.drawCornerOverlay(host.getResources(), bitmap);
            } finally {
                view.destroyDrawingCache();
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            String str = AppData.NAME;
            fileOutputStream.flush();
            // Closed before the scan broadcast, so the file is complete when the scanner is asked
            // to read it.
            fileOutputStream.close();
            try {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(imageFile));
                host.sendBroadcast(intent);
            } catch (Exception ignored) {
            }
            // Reached only after the write and close succeed; after a failure, pendingText keeps
            // its earlier value.
            host.pendingText = String.valueOf(imageFile);
            this.saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This broadcast runs whether or not the save worked, and its errors are ignored; the task
        // returns null either way.
        try {
            host.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + host.getResources().getString(R.string.app_name))));
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
        // Incremented before the ad check, so this save counts toward the click threshold.
        CollageApplication.Ads_Counter++;
        EditFramesActivity host = this.activity;
        host.findViewById(photo.collage.maker.selfie.beautycamera.R.id.loadingView).setVisibility(8);
        EditFramesActivity instance = EditFramesActivity.instance;
        Intent intent = new Intent(host, SaveAndShareActivity.class);
        // The extra is filled even after a failure, when pendingText still holds its earlier
        // value.
        intent.putExtra("path", host.pendingText);
        // The next screen starts before any ad is shown, and only when this save succeeded.
        if (this.saved) {
            host.startActivity(intent);
        }
        if (!AppUtils.isPremium(host) && !CollageApplication.getIsAdsTypeNo()) {
            for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                // The same gating as the creation-screen ad, with the unit name
                // interstitial_story_edit_save_button; a shown ad resets Ads_Counter to 0.
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_story_edit_save_button") && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                    try {
                        r6.a_2 interstitialAd = MainActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(host);
                            CollageApplication.appOpenManager.isAdShow = true;
                            CollageApplication.Ads_Counter = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so the loading view is visible while the
        // file is written.
        this.activity.findViewById(photo.collage.maker.selfie.beautycamera.R.id.loadingView).setVisibility(0);
    }
}
