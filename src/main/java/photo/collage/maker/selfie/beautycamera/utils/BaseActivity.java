/*
 * Base screen for the video features, offering shared helpers: apply the saved language, show a
 * toast, open the video player or creator, and share a video file through a FileProvider.
 * selectedData is a static slot holding the chosen video item; showInterstitialAd and
 * openVideoPlayer set it before starting the next screen. showInterstitialAd counts calls in
 * CollageApplication.Ads_Counter and either shows MainActivity's interstitial, whose dismiss
 * callback is given the item, or opens the creator directly. The lifecycle overrides only call
 * through to the superclass.
 */
package photo.collage.maker.selfie.beautycamera.utils;

import helpers.ListSizeHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import app.core2.AdDismissCallback;
import app.core2.AppUtils;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import ads.InterstitialAd;
import ads.NetworkUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so the value outlives any one activity instance and is shared by every screen
     * extending this class.
     */
    public static VideosClass.Datas.Datass selectedData;
    public String savedFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The language chosen on the language screen (ads.NetworkUtils) applies to this screen's
     * resources; with none chosen nothing changes.
     */
    public void applySavedLanguage() {
        NetworkUtils.applyLanguage(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void showInterstitialAd(VideosClass.Datas.Datass selectedData1) {
        // Incremented on every call, whether or not an ad is shown; only a successful show resets
        // it to 0.
        CollageApplication.Ads_Counter++;

        // Premium users and the no-ads setting skip the ad units entirely and go straight to the
        // creator.
        if (!AppUtils.isPremium(this) && !CollageApplication.getIsAdsTypeNo()) {

            // Only the unit named interstitial_video_download acts; if the list holds no such
            // entry, this call opens nothing at all.
            for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {

                if (SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_video_download")) {
                    // the ad is shown only once the click counter reaches the configured threshold
                    if (!SplashActivity.adsAdUnit.get(i).getEnableAds() || CollageApplication.Ads_Counter < CollageApplication.getUserClickCounter()) {

                        selectedData = selectedData1;
                        startVideosCreate();

                    } else {

                        try {
                            InterstitialAd interstitialAd = MainActivity.interstitialAd;
                            if (interstitialAd != null) {

                                interstitialAd.show(this);
                                CollageApplication.appOpenManager.isAdShow = true;
                                CollageApplication.Ads_Counter = 0;
                                // The dismiss callback casts this activity to VideosPlayActivity,
                                // so this path needs that subclass; otherwise the cast throws and
                                // the catch below only logs it.
                                MainActivity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback((VideosPlayActivity) BaseActivity.this, selectedData1));
                            } else {
                                // No ad was served: the creator opens at once.
                                selectedData = selectedData1;
                                startVideosCreate();
                            }

                        } catch (Exception e) {
                            // Any failure here is only printed, and the creator is not opened.
                            e.printStackTrace();
                        }
                    }
                }
            }

        } else {
            selectedData = selectedData1;
            startVideosCreate();
        }
    }

    public final void openVideoPlayer(VideosClass.Datas.Datass data) {
        selectedData = data;
        // The player always receives an empty saved_file_path extra from this path.
        savedFilePath = "";
        Intent intent = new Intent(this, VideosPlayActivity.class);
        intent.putExtra("saved_file_path", savedFilePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    public final void startVideosCreate() {
        Intent intent = new Intent(getApplicationContext(), VideosCreateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    public final void shareVideoFile(String path, String text) {
        try {
            // The authority is the package name plus .fileprovider and must match a declared
            // provider; otherwise getUriForFile throws, and the catch below only logs it.
            Uri contentUri = androidx.core.content.FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".fileprovider",
                    new File(path));

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
            // Concatenating with an empty string turns a null text into the word null instead of
            // throwing.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + text);
            startActivity(Intent.createChooser(shareIntent, "Share File Using!"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareVideoApp(String path) {
        try {
            // A fixed authority is used here instead of one derived from the package name.
            Uri contentUri = androidx.core.content.FileProvider.getUriForFile(
                    getApplicationContext(),
                    "photo.collage.maker.selfie.beautycamera.fileprovider",
                    new File(path));

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
            // The shared text is a fixed promotional line with the app's store listing, ignoring
            // any caller text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download VideoStatus Video Status Maker for create awesome videos" + " https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera");
            startActivity(Intent.createChooser(shareIntent, "Share File Using!"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
