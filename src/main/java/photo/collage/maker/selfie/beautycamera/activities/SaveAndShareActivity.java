/*
 * Shows a saved collage image for preview and lets the user send it to one chosen app, while also
 * handling a premium crown animation, a rating dialog gated by a preference, and ad placements.
 * onCreate reads the image path from the intent, wires each clickable view to a
 * SaveAndShareClickListener that carries an integer code, and loads the preview with Glide.
 * Sharing goes through getShareUri, which turns imageFile into a FileProvider content URI, and
 * then shareToPackage, which sends it to a single package. Ad decisions read the shared unit list
 * in SplashActivity.adsAdUnit and static counters in CollageApplication.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import helpers.ListSizeHelper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.callbacks.ClickHandler;
import app.callbacks.SaveAndShareClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import adloading.AdLoaderBuilder;
import adloading.AdLoader;
import adloading.AdRequest;

import java.io.File;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.base.BaseActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import app.core2.AppUtils;

import adconfig.AdConfig;

import nativeads.AdLoadedListener;

public class SaveAndShareActivity extends BaseActivity {

    /**
     * Passed as the last argument to the rating dialog's submit ClickHandler.
     */
    public static final int defaultValue = 0;
    public ImageView instagramShare, facebookShare, whatsappShare;
    /**
     * Set in onCreate only when the intent carries a path; while it is null, getShareUri returns
     * null and sharing shows the failure toast.
     */
    public File imageFile;
    public String filePath;
    public SharedPreferences ratePrefs;
    public Dialog dialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a content URI so another app can read the image without direct file access. The
     * authority is the package name plus ".fileprovider", which must match a provider declared for
     * this app, and getUriForFile throws if the file lies outside that provider's configured
     * paths.
     */
    public Uri getShareUri() {
        if (imageFile != null) {
            String str = getApplicationInfo().packageName + ".fileprovider";
            return FileProvider.getUriForFile(getApplicationContext(), str, imageFile);
        }
        return null;
    }

    /**
     * Premium users get the premium section hidden and the method returns early. Otherwise the
     * crown animation loops endlessly (repeat count -1) and is clickable with code 5. Because
     * onResume calls this again, premium status gained while the screen was away hides the section
     * on return.
     */
    public void setupPremiumAnimation() {
        if (AppUtils.isPremium(this)) {
            findViewById(R.id.llPremium).setVisibility(View.GONE);
            return;
        }

        LottieAnimationView lottieAnimationView = findViewById(R.id.lottiePremium);
        lottieAnimationView.setAnimation("anim_crown.json");
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setOnClickListener(new SaveAndShareClickListener(this, 5));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        decorView.setSystemUiVisibility(8);
        setContentView(R.layout.save_and_share_layout);
        getWindow().setBackgroundDrawable(null);
        Intent intent = getIntent();
        Bundle intentExtras = intent.getExtras();
        // getExtras() is used without a check, so the activity expects to be started with extras;
        // a missing "path" leaves imageFile null.
        this.filePath = intentExtras.getString("path");
        if (this.filePath != null) {
            this.imageFile = new File(filePath);
        }
        this.instagramShare = findViewById(R.id.share_insta);
        this.facebookShare = findViewById(R.id.share_fb);
        this.whatsappShare = findViewById(R.id.share_wtsp);

        // Each clickable view gets its own SaveAndShareClickListener; they differ only in the
        // integer code passed along with this activity.
        findViewById(R.id.img_back).setOnClickListener(new SaveAndShareClickListener(this, 7));
        findViewById(R.id.btnhome).setOnClickListener(new SaveAndShareClickListener(this, 8));
        setupPremiumAnimation();
        this.whatsappShare.setOnClickListener(new SaveAndShareClickListener(this, 0));
        this.facebookShare.setOnClickListener(new SaveAndShareClickListener(this, 1));
        this.instagramShare.setOnClickListener(new SaveAndShareClickListener(this, 2));

        // Glide loads the image from filePath asynchronously into the preview view.
        Glide.with(getApplicationContext()).load(filePath).into((ImageView) findViewById(R.id.preview));

        findViewById(R.id.preview).setOnClickListener(new SaveAndShareClickListener(this, 3));
        findViewById(R.id.share).setOnClickListener(new SaveAndShareClickListener(this, 4));


        //rate us dialog
        ratePrefs = getSharedPreferences("rating", 0);
        // A missing "ratePref" key counts as true, so the dialog appears on each visit until
        // something stores false under that key.
        Boolean isShown = this.ratePrefs.getBoolean("ratePref", true);
        if (isShown) {
            Dialog dialog = new Dialog(this);
            // A color value of 0 is fully transparent, so only the dialog layout's own background
            // is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rateus);
            // Cancelable, so a back press dismisses the dialog without submitting a rating.
            dialog.setCancelable(true);
            RatingBar ratingbar = dialog.findViewById(R.id.ratingbar);
            dialog.findViewById(R.id.txt_notnow).setOnClickListener(new com.google.android.exoplayer2.ui.z_2(dialog, 6));
            // The submit handler receives the activity, dialog, rating bar and defaultValue, so it
            // can read the chosen rating when tapped.
            dialog.findViewById(R.id.txt_submit).setOnClickListener(new ClickHandler(this, dialog, ratingbar, defaultValue));
            dialog.show();
        }


        // Premium users skip all ad work; when ads are switched off, the native container is
        // hidden.
        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                // Each unit in the shared list is checked. A non-matching unit hides the
                // container, and the enabled matching unit loads a native ad only while its
                // frequency exceeds this screen's counter. Example: with frequency 3 and the
                // counter at 0, loading happens on this visit and the next two, then stops once
                // the counter reaches 3.
                for (int k = 0; k < ListSizeHelper.adUnitCount(SplashActivity.Companion); k++) {
                    if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("native_banner_collage_share_screen")
                            && SplashActivity.adsAdUnit.get(k).getEnableAds()
                            && SplashActivity.adsAdUnit.get(k).getFrequency() > CollageApplication.getCollageSaveShareActivityFrequency()) {
                        // The container starts hidden and is handed to both listeners, which
                        // receive the load result.
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                        LinearLayout frameBanner = findViewById(R.id.nativeLay);
                        String idAds = SplashActivity.adsAdUnit.get(k).getIdAds();
                        try {
                            AdLoaderBuilder builder = new AdLoaderBuilder(this, idAds);
                            builder.withNativeAdListener(new AdLoadedListener(this, this, frameBanner, 15));
                            builder.withAdListener(new com.google.ads.mediation.e_2(this, frameBanner, 5));
                            AdLoader adLoader = builder.build();
                            AdConfig adConfig = new AdConfig(22);
                            adLoader.loadAd(new AdRequest(adConfig));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The counter rises after the try, so a load that threw still counts
                        // toward the frequency cap.
                        CollageApplication.setCollageSaveShareActivityFrequency(CollageApplication.getCollageSaveShareActivityFrequency() + 1);
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }

            } else {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button closes the screen without the back-press counter or
            // interstitial logic.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // Each back press counts toward the interstitial threshold. finish() only schedules
        // closing, so an ad can still be shown from this method afterwards.
        CollageApplication.Ads_Counter++;
        finish();


        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                for (int k = 0; k < ListSizeHelper.adUnitCount(SplashActivity.Companion); k++) {
                    if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("interstitial_collage_share_screen_back")) {
                        if (SplashActivity.adsAdUnit.get(k).getEnableAds()) {
                            //Show the interstitial ad
                            if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                try {
                                    if (MainActivity.interstitialAd != null) {
                                        MainActivity.interstitialAd.show(this);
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
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupPremiumAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Sends the image with promotional text to the given package only. A null URI gives the "Fail
     * to sharing" toast; any exception, including a URI failure or a missing target app, gives the
     * "Can't find this App" toast.
     */
    public void shareToPackage(String packageName) {
        try {
            Uri uri = getShareUri();
            if (uri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Lets the receiving app read the content URI, which is otherwise private to this
                // app's provider.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(uri, getContentResolver().getType(uri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Personalise more creative photos with this app \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // Restricting the intent to one package means startActivity throws when that app
                // is absent, instead of showing a chooser.
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
                return;
            }
            Toast.makeText(this, "Fail to sharing", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
