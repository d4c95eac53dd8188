/*
 * Captures the edited image off the main thread, installs it as the editor's new source and may
 * then show an interstitial ad. onPreExecute hides the GL surface and shows loading.
 * doInBackground polls until a captured bitmap arrives. onPostExecute puts that bitmap in place,
 * clears the stickers, restores the surface and checks the ad rules.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.core2.AppUtils;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class EditImageTask2 extends AsyncTask {
    public static final int DEFAULT_RESULT;
    public final EditImageActivity activity;

    static {
        DEFAULT_RESULT = 0;
    }

    public EditImageTask2(EditImageActivity savefilterTaskListener) {
        activity = savefilterTaskListener;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        Bitmap[] bitmapArr = {null};
        // If captureBitmap throws, the empty catch lets this outer loop request a new capture. A
        // capture that does not throw is followed by the inner poll.
        while (bitmapArr[0] == null) {
            try {
                // The one-element array is passed to BitmapCallback. The inner loop checks it
                // every 100 ms and ends only once bitmapArr[0] is non-null.
                activity.photoEditor.captureBitmap(new BitmapCallback(bitmapArr, 1));
                while (bitmapArr[0] == null) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception unused) {
            }
        }
        return bitmapArr[0];
    }

    @Override
    public void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap) object;
        // The counter grows on every save and goes back to 0 only when an ad is shown. For
        // example, with getUserClickCounter() returning 3, the third save since the last ad is the
        // first one that can show an ad.
        CollageApplication.Ads_Counter++;
        activity.photoEditorView.setImageSource(bitmap);
        activity.photoEditorView.getStickers().clear();
        activity.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
        activity.showLoading(false);
        activity.refreshEditor();
        if (!AppUtils.isAdFree(activity) && !CollageApplication.getIsAdsTypeNo()) {
            for (int i = 0; i < ListSizeHelper.d(SplashActivity.Companion); i++) {
                // The loop has no break. Once a shown ad resets the counter to 0, later matching
                // entries pass the threshold only if getUserClickCounter() is 0 or less.
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_edit_screen_save_button") && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                    try {
                        r6.a_2 interstitialAd = MainActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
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

    @Override
    public void onPreExecute() {
        activity.photoEditorView.getGLSurfaceView().setAlpha(0.0f);
        activity.showLoading(true);
    }
}
