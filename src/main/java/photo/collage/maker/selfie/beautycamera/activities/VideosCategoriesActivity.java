/*
 * Shows video categories in a tabbed pager and, for non-premium users, may add an adaptive banner
 * ad. onCreate wires the back button, builds a reusable key-error dialog, then calls
 * fetchCategories. That method either enqueues an asynchronous category request, passing this
 * activity to its callback, or shows a blocking no-internet dialog. The banner depends on premium
 * status, a global ads-type flag, the ad unit list held by SplashActivity and a view counter kept
 * in CollageApplication. onResume closes the screen when MainActivity has set its flag.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import helpers.ListSizeHelper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.VideosCategoriesClickListener;
import app.callbacks.BannerAdListener;
import app.callbacks.CategoryFetchCallback;

import com.google.android.exoplayer2.ui.j0_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbzk;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.adapter.FragmentAdapter;

import ads.AdConfig;

import f6.h_2;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import app.core2.AppUtils;
import app.core2.ApiClients;
import app.core2.ApiService;

public class VideosCategoriesActivity extends BaseActivity {

    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public FragmentAdapter categoryAdapter;
    public Dialog keyErrorDialog;
    public final ArrayList categoryItems = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * Static, so these two lists are shared by every instance of this activity and keep their
     * contents across recreation while the process lives.
     */
    public static final ArrayList categoryNames = new ArrayList<>();
    public static final ArrayList categoryIds = new ArrayList<>();
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_categories);
        getWindow().setBackgroundDrawable(null);

        ImageView imgBack = (ImageView)findViewById(R.id.img_back);
        imgBack.setOnClickListener(new VideosCategoriesClickListener(this, 0));
        viewPager = (ViewPager) findViewById(R.id.vpPager);
        tabLayout = (SmartTabLayout) findViewById(R.id.tabLayout);

        // Built once, before fetchCategories runs, so showKeyErrorDialog can show it at any later
        // point without rebuilding it.
        keyErrorDialog = new Dialog(VideosCategoriesActivity.this);
        keyErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        keyErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        keyErrorDialog.setContentView(R.layout.dialog_keyerror);
        Button tryAgain = keyErrorDialog.findViewById(R.id.tryagain);
        tryAgain.setOnClickListener(new VideosCategoriesClickListener(this, 1));

        fetchCategories();

        // Premium users skip the whole ad block, so the banner layout keeps the visibility set in
        // the layout file.
        if(!AppUtils.isPremium(this)) {
            if(!CollageApplication.getIsAdsTypeNo()) {
                // Scans every ad unit loaded by SplashActivity. Each unit that is not the enabled
                // video banner under its cap takes the else branch.
                for (int position = 0; position < ListSizeHelper.adUnitCount(SplashActivity.Companion); position++) {
                    // Show the banner only while the remote frequency cap has not been reached
                    if (SplashActivity.adsAdUnit.get(position).getAdsName().equals("banner_collage_video") && SplashActivity.adsAdUnit.get(position).getEnableAds()
                            && SplashActivity.adsAdUnit.get(position).getFrequency() > CollageApplication.getVideoCategoriesActivityFrequency()) {
                        findViewById(R.id.bannerAdsLayout).setVisibility(View.GONE);
                        String adUnitId = SplashActivity.adsAdUnit.get(position).getIdAds();
                        // AdmobAds
                        adView = new AdView(this);
                        (adView).setAdUnitId(adUnitId);
                        ((LinearLayout) findViewById(R.id.bannerAdsLayout)).addView(adView);
                        adView.setAdListener(new BannerAdListener(this, 2));
                        AdConfig adConfig = new AdConfig(22);
                        f6.g_2 adRequest = new f6.g_2(adConfig);
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;
                        // Converts the screen width from pixels to density-independent units for
                        // the adaptive banner size. For example, 1080 px at density 3.0 gives 360.
                        int adWidth = (int) (widthPixels / density);
                        h_2 adSize = h_2.i;
                        h_2 bannerSize = zzbzk.zzc(this, adWidth, 50, 0);
                        bannerSize.d = true;
                        adView.setAdSize(bannerSize);
                        adView.a(adRequest);

                        // Counts each banner created here against the remote frequency. With a
                        // frequency of 3 and a counter starting at 0, the banner is built while
                        // the counter is 0, 1 and 2, and no longer once it reaches 3.
                        CollageApplication.setVideoCategoriesActivityFrequency(CollageApplication.getVideoCategoriesActivityFrequency() + 1);
                    } else {
                        findViewById(R.id.bannerAdsLayout).setVisibility(View.GONE);
                    }
                }
            }
            else {
                findViewById(R.id.bannerAdsLayout).setVisibility(View.GONE);
            }
        }
    }

    public final void fetchCategories() {
        // With a connection, the request is enqueued and runs asynchronously. The result reaches
        // CategoryFetchCallback, which holds this activity.
        if (AppUtils.isNetworkConnected(this)) {
            ApiService videosAPIService = ApiClients.getVideoRetrofit().create(ApiService.class);
            videosAPIService.fetchVideoCategories(CollageApplication.MYSECRET).enqueue(new CategoryFetchCallback(this));
        } else {
            try {
                // Create custom dialog object
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_nointernet);
                // Not cancelable, so the back key cannot dismiss it. Only the click listener on
                // dialog_ll can act on it.
                dialog.setCancelable(false);

                LinearLayout ll_dialog = dialog.findViewById(R.id.dialog_ll);
                ll_dialog.setOnClickListener(new j0_2(this, dialog, 4));

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showKeyErrorDialog() {
        try {
            // Skips showing while the activity is finishing, and avoids a second show when the
            // dialog is already visible.
            if (isFinishing() || keyErrorDialog.isShowing()) {
                return;
            }
            keyErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is cleared before finishing, so it triggers this close only once until
        // MainActivity sets it again.
        if (MainActivity.isInForeground) {
            MainActivity.isInForeground = false;
            finish();
        }
    }
}
