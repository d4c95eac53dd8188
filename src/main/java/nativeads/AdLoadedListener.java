/*
 * Keeps the target container and its activity; onNativeAdLoaded is the only logic, and it binds
 * the ad through NativeAdHelper.populate. owner and kind are stored but not read by this class.
 */
package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad listener of a screen's ad container (kind 15 SaveAndShareActivity, 16
 * Save_Share_Activity). A loaded ad goes into a NativeAdView that replaces the container's
 * content, and the container, hidden before the load, is shown. A screen that is already closing
 * destroys the ad instead.
 */
public class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object owner;
    public final Activity activity;
    public final LinearLayout container;
    public final int kind;

    public AdLoadedListener(Object owner, Activity activity, LinearLayout container, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Checking both states keeps views from being added to a screen that is going away;
        // destroying the ad releases it because nothing will display it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // A fresh ad view is built for every load, and the container is cleared next.
        NativeAdView adView = new NativeAdView(activity);
        NativeAdHelper.populate(nativeAd, adView);
        // Clearing first means a second load replaces the previous ad view rather than stacking
        // beside it.
        container.removeAllViews();
        container.addView(adView);
        // Made visible only after the ad view is added, so an empty container never shows.
        container.setVisibility(View.VISIBLE);
    }
}
