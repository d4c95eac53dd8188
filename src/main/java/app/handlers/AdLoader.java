/*
 * Loads native ads for the onboarding pages in two ways. loadInto fills a page's container
 * directly, swapping the shimmer placeholder for a populated NativeAdView. run, used as a
 * Runnable, only requests an ad and hands it to a NativeAdLoadedCallback built from 30 plus the
 * slot. Every call builds its own loader from the activity, so nothing is shared between requests.
 */
package app.handlers;

import android.app.Activity;

import callbacks.NativeAdLoadedCallback;

/**
 * Preloads the native ad of one onboarding page (slot 0 to 3) while the language screen is open;
 * NativeAdLoadedCallback keeps a loaded ad for the page.
 */
public final class AdLoader implements Runnable {
    public final Activity activity;
    /**
     * Page index; run adds 30 to it, so page 2 is passed as 32.
     */
    public final int slot;

    public AdLoader(Activity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    /**
     * Loads a native ad into an onboarding page's container; when none comes (no fill) the
     * placeholder and the container are hidden.
     */
    public static void loadInto(Activity activity, android.widget.FrameLayout container, com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        w9.e_2 builder = new w9.e_2(activity, "YOUR_NATIVE_AD_UNIT_ID");
        builder.b(new nativeads.AdLoadedListener(activity, activity, null, 0) {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // A fresh NativeAdView is made per load and filled before it is added, so the
                // container never shows an empty ad view.
                com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(activity);
                nativeads.NativeAdHelper.populate(nativeAd, adView);
                shimmer.stopShimmer();
                shimmer.setVisibility(android.view.View.GONE);
                // Clearing first leaves the ad as the container's only child, whatever the
                // container held before.
                container.removeAllViews();
                container.addView(adView);
            }
        });
        builder.c(new f6.c_2() {
            @Override
            public void onAdFailedToLoad(f6.k_2 loadAdError) {
                shimmer.stopShimmer();
                shimmer.setVisibility(android.view.View.GONE);
                container.setVisibility(android.view.View.GONE);
            }
        });
        builder.a().a((f6.g_2) null);
    }

    @Override
    public void run() {
        w9.e_2 builder = new w9.e_2(this.activity, "YOUR_NATIVE_AD_UNIT_ID");
        // Slots 0 to 3 become 30 to 33 for the callback.
        builder.b(new NativeAdLoadedCallback(30 + this.slot));
        // Only RemoteException is caught; it goes to ja.i_2.e with the message, and run then
        // returns normally.
        try {
            builder.a().b.zzg(null);
        } catch (android.os.RemoteException e) {
            ja.i_2.e("Failed to load ad.", e);
        }
    }
}
