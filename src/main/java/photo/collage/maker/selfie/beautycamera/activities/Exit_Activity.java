/*
 * Shows the exit confirmation screen with a no button and an exit button and, for non-premium
 * users, may load a native ad into nativeLay. The ad lookup scans the ad-unit list on
 * SplashActivity for native_exit and limits requests with an exit-screen counter kept in
 * CollageApplication. Both buttons share ExitClickListener and are told apart by index 0 and index
 * 1.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import adbinders.NativeAdBinder;

import adholders.NativeAdHolder;

import adloading.LoadRequest;
import adloading.NativeLoader;
import adloading.NativeLoaderBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ExitClickListener;

import config.AdConfig;

import app.core2.AppUtils;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import helpers.ListSizeHelper;

public class Exit_Activity extends AppCompatActivity {
    public static final int resultCode = 0;
    public NativeAdHolder adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        getWindow().setBackgroundDrawable(null);
        boolean checkAds = AppUtils.isPremium(this);
        if (!checkAds) {
            if (CollageApplication.getIsAdsTypeNo()) {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            } else {

                // Units that are not native_exit hide nativeLay. Unlike the other screens, the
                // loading branch here does not hide the area before requesting the ad.
                for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {

                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("native_exit")) {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                            // Loads only while the counter is below the frequency. With frequency
                            // 1 and the counter at 0, the ad loads once; on later visits 1 > 1
                            // fails and the area is hidden.
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getFrequency().intValue() > CollageApplication.getExitScreenActivityFrequency()) {

                                LinearLayout nativeLayout=findViewById(R.id.nativeLay);
                                String nativeId = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getIdAds();
                                // There is no try block here, so an exception from building or
                                // loading ends onCreate before the counter rises and before the
                                // buttons get their listeners.
                                NativeLoaderBuilder builder = new NativeLoaderBuilder(this, nativeId);
                                builder.setLoadedHandler(new NativeAdBinder(this,nativeLayout,0));
                                builder.setAdListener(new com.google.ads.mediation.e_2(this,nativeLayout,3));
                                NativeLoader adLoader = builder.build();
                                AdConfig adConfig = new AdConfig(22);
                                adLoader.load(new LoadRequest(adConfig));
                                CollageApplication.setExitScreenActivityFrequency(CollageApplication.getExitScreenActivityFrequency() + 1);

                            } else {
                                findViewById(R.id.nativeLay).setVisibility(View.GONE);
                            }
                        } else {
                            findViewById(R.id.nativeLay).setVisibility(View.GONE);
                        }
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }
            }

        }
        // The listeners are attached after the ad logic, for premium and non-premium users alike.
        findViewById(R.id.no).setOnClickListener(new ExitClickListener(this,0));
        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this,1));
    }
}
