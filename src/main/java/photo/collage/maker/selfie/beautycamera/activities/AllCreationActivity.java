/*
 * Shows the user's saved creations in two swipeable tabs, videos first and photos second, and for
 * non-premium users may request one native ad for the ad area. onCreate fills a PagerAdapter's
 * parallel fragment and title lists, binds the adapter to the ViewPager and the tab strip, then
 * scans the ad-unit list kept on SplashActivity for the unit named native_banner_creation. A
 * counter kept in CollageApplication limits how many times this screen requests that ad.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import adhandlers.NativeAdHandler;

import adloading.LoadRequest;
import adloading.NativeLoader;
import adloading.NativeLoaderBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.BackPressCallback;

import com.google.android.exoplayer2.ui.z_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import config.AdConfig;

import app.core2.AppUtils;

import app.collage.fragments.DownloadedPhotosFragment;
import app.collage.fragments.VideosFragment;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.model.PagerAdapter;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import helpers.ListSizeHelper;

public final class AllCreationActivity extends AppCompatActivity
{
    public static final int startTab = 0;

    @Override

    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_allcreation);
        // Removing the window background leaves the inflated layout to paint the whole screen, so
        // no default window background is drawn underneath it.
        super.getWindow().setBackgroundDrawable(null);
        super.findViewById(R.id.img_back).setOnClickListener(new z_2(this, 4));
        FragmentManager fragmentManager = super.getSupportFragmentManager();
        PagerAdapter pagerAdapter = new PagerAdapter(fragmentManager);
        Fragment frag = new VideosFragment();
        String title = super.getResources().getString(R.string.video);
        // fragments and titles are parallel lists, so each fragment is added together with its
        // title, keeping index 0 (videos) and index 1 (photos) paired.
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(title);
        frag = new DownloadedPhotosFragment();
        title = super.getResources().getString(R.string.photo);
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(title);
        final ViewPager viewPager = super.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        final SmartTabLayout tabLayout = super.findViewById(R.id.tabLayout);
        // The tab strip is bound only after setAdapter, so it reads an adapter that already holds
        // both pages.
        tabLayout.setViewPager(viewPager);
        this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this));

        // Premium users skip all of the ad logic below, and nativeLay keeps the state the layout
        // declares.
        boolean checkAds = AppUtils.isPremium(this);

        if (!checkAds)
        {
            if (CollageApplication.getIsAdsTypeNo())
            {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            } else
            {
                // Every unit that is not native_banner_creation hides nativeLay, and so does each
                // branch for the matching unit, so this screen itself never makes the area
                // visible. With an empty unit list the loop does not run and nothing is hidden.
                for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++)
                {

                    if ("native_banner_creation".equals(((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName()))
                    {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds().booleanValue())
                        {
                            // Loads only while the stored count is below the unit's frequency.
                            // With frequency 3 and the counter at 2, 3 > 2 loads and the counter
                            // becomes 3. On the next visit 3 > 3 fails and the area stays hidden.
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getFrequency().intValue() > CollageApplication.getCreationActivityFrequency())
                            {
                                findViewById(R.id.nativeLay).setVisibility(View.GONE);
                                LinearLayout layout = findViewById(R.id.nativeLay);
                                String nativeId = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getIdAds();

                                try {

                                    NativeLoaderBuilder builder = new NativeLoaderBuilder(this, nativeId);
                                    builder.setLoadedHandler(new NativeAdHandler(this, this, layout, 13));
                                    builder.setAdListener(new com.google.ads.mediation.e_2(this, layout));
                                    NativeLoader adLoader = builder.build();
                                    AdConfig adConfig = new AdConfig(22);
                                    adLoader.load(new LoadRequest(adConfig));}

                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The counter rises after the try block, so a visit whose load
                                // threw still counts toward the frequency limit.
                                CollageApplication.setCreationActivityFrequency(CollageApplication.getCreationActivityFrequency() + 1);
                            } else {
                                findViewById(R.id.nativeLay).setVisibility(View.GONE);
                            }
                        } else
                        {
                            findViewById(R.id.nativeLay).setVisibility(View.GONE);
                        }
                    } else
                    {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }
            }
        }


    }
}
