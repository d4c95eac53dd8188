/*
 * Shows the shared MyPhotoCreationActivity.photoPaths in a ViewPager, opening at that class's
 * selectedPosition, with the current file name as title. The delete, share and back clicks go to
 * ViewerClickListener with codes 0, 1 and 2, and page changes go to PageSelectionListener. Back
 * presses advance a shared counter and can show MainActivity.interstitialAd once the counter
 * reaches a threshold. onCreate may request a native ad into nativeLay, limited by a per-unit
 * frequency compared against a counter that grows with each request.
 */
package photo.collage.maker.selfie.beautycamera.creation;

import app.callbacks.PageSelectionListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import f6.f_2;

import gallery.ImagePagerAdapter;
import gallery.ViewerClickListener;

import java.util.ArrayList;

import listeners.NativeAdLoadedListener;

import org.apache.commons.lang3.StringUtils;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.base.BaseActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import helpers.ListSizeHelper;

import transformers.PhotoPagerTransformer;

import app.core2.AppUtils;

import r6.a_2;

public class MyPhotoShowingActivity extends BaseActivity {
    public static final int defaultPosition = 0;
    /** The same default under the names DialogDismissListener, DialogButtonListener and MediaScanListener read. */
    public static final int instance = defaultPosition;
    public static final int DEFAULT_POSITION = defaultPosition;
    public final MyPhotoShowingActivity thisActivity = this;
    /**
     * onCreate replaces this with the static list itself, so changes made through this field also
     * change the creation screen's list.
     */
    public ArrayList photoPaths = new ArrayList();
    public ViewPager viewPager;
    public TextView noDataView;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView backButton;
    public TextView titleView;
    public int pageIndex;

    @Override
    public final void onBackPressed() {
        // The counter grows on every back press, premium or not. For example, with a threshold of
        // 3 and a counter of 2, this press reaches 3 and can show the ad, which then resets the
        // counter to 0.
        CollageApplication.Ads_Counter++;
        // finish only requests closing, so the activity can still be passed to show below.
        finish();
        if (AppUtils.isPremium(this) || CollageApplication.getIsAdsTypeNo()) {
        } else {
            for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                // Every entry with this name is checked, not just the first.
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("my_photo_showing_activity_back")) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            a_2 interstitialAd = MainActivity.interstitialAd;
                            // With no interstitial loaded, nothing is shown and the counter is not
                            // reset, so the next back press tries again.
                            if (interstitialAd != null) {
                                interstitialAd.show(this.thisActivity);
                                // This keeps the app-open ad from being shown over or after this
                                // interstitial.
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }
        setContentView((int) R.layout.fianl_shaoe_activity_my_photo_gallery);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        decorView.setSystemUiVisibility(8);
        photoPaths = MyPhotoCreationActivity.photoPaths;
        noDataView = (TextView) findViewById(R.id.no_data);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content);
        shareButton = (ImageView) findViewById(R.id.menu_share);
        deleteButton = (ImageView) findViewById(R.id.menu_delete);
        titleView = (TextView) findViewById(R.id.txtmainname);
        backButton = (ImageView) findViewById(R.id.back);
        viewPager = (ViewPager) findViewById(R.id.vp);
        if (photoPaths.size() != 0) {
            // No adapter is set yet, so getCurrentItem returns 0 and the title comes from the
            // first path. The substring after the last "/" is the file name.
            titleView.setText(StringUtils.substringAfterLast((String) photoPaths.get(viewPager.getCurrentItem()), "/"));
        } else {
            finish();
        }
        viewPager.addOnPageChangeListener(new PageSelectionListener(this, 2));
        backButton.setOnClickListener(new ViewerClickListener(this, 2));
        if (photoPaths.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            // finish does not stop onCreate, so the adapter and listeners below are still set up
            // on an empty list.
            finish();
        }
        getSupportFragmentManager();
        ImagePagerAdapter mediaPagerAdapter = new ImagePagerAdapter(photoPaths, this);
        viewPager.setAdapter(mediaPagerAdapter);
        // Passing true draws pages in reverse order while the transformer runs.
        viewPager.setPageTransformer(true, new PhotoPagerTransformer());
        // The position comes from the static selectedPosition that the creation screen sets.
        viewPager.setCurrentItem(MyPhotoCreationActivity.selectedPosition);
        deleteButton.setOnClickListener(new ViewerClickListener(this, 0));
        shareButton.setOnClickListener(new ViewerClickListener(this, 1));
        // For premium users nothing is requested and nativeLay keeps its layout visibility.
        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                    // A request is made only while the unit's frequency is above the stored
                    // counter. For example, a frequency of 3 allows requests at counter values 0,
                    // 1 and 2, and hides the layout from 3 onwards.
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("my_photo_showing_activity")
                            && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()
                            && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getFrequency().intValue() > CollageApplication.getMyPhotosShowingActivityFrequency()) {
                        LinearLayout nativeLayout = (LinearLayout) findViewById(R.id.nativeLay);
                        String idAds = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getIdAds();
                        try {
                            f6.e_2 builder = new f6.e_2(this, idAds);
                            builder.b(new NativeAdLoadedListener(this, this, nativeLayout, 18));
                            builder.c(new com.google.ads.mediation.e_2(this, nativeLayout, 7));
                            f_2 adLoader = builder.a();
                            // This is the same request config that AppOpenManager.getAdRequest
                            // builds.
                            n2.f_2 config = new n2.f_2(22);
                            adLoader.a(new f6.g_2(config));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The counter advances even when building or sending the request threw.
                        CollageApplication.setMyPhotosShowingActivityFrequency(CollageApplication.getMyPhotosShowingActivityFrequency() + 1);
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }
            } else {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            }
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super has saved means no view or fragment state is restored when the
        // activity is re-created.
        bundle.clear();
    }
}
