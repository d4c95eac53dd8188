/*
 * loadNativeAd checks the purchase flag, shows the shimmer and starts a load with the editor's ad
 * unit. A loaded ad goes through show, which binds it with nativeads.NativeAdHelper.populate,
 * while a failure collapses both views. show keeps the ad in nativeAd when it is a zzbsx, so the
 * editor can release it later.
 */
package pb;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbsx;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * The editor's native ad (shown in its leave dialog). Purchased users get none; while an ad loads
 * the shimmer shows, and a failed load hides both the shimmer and the ad container.
 */
public final class NativeAdHelper {
    /** The native ad of the editor; the editor destroys and clears it in onDestroy. */
    public static zzbsx nativeAd;

    private NativeAdHelper() {
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        // Reads is_purchased from the PHOTO_EDITOR_PRO_2019 preferences in private mode (0); a
        // missing key counts as not purchased.
        if (activity.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
            container.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        // The shimmer shows as soon as a load starts and stays until show or the failure listener
        // hides it.
        shimmer.setVisibility(View.VISIBLE);
        f6.e_2 builder = new f6.e_2(activity, activity.getString(R.string.editor_native_ad_id));
        // The load callback and the failure listener are attached before the loader is built and
        // started.
        builder.b(ad -> show(activity, container, shimmer, ad));
        builder.c(new f6.c_2() {
            @Override
            public void onAdFailedToLoad(f6.k_2 loadAdError) {
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        // Built and started last, after both callbacks are attached, so any result reaches them.
        builder.a().a(new f6.g_2(new n2.f_2(22)));
    }

    private static void show(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer, NativeAd ad) {
        // An ad that arrives after the editor closed is destroyed and never stored in nativeAd.
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        // Only zzbsx ads are kept; any other ad is still shown but not stored.
        if (ad instanceof zzbsx) {
            nativeAd = (zzbsx) ad;
        }
        NativeAdView adView = new NativeAdView(activity);
        nativeads.NativeAdHelper.populate(ad, adView);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        // The shimmer hides only once the ad view is in place.
        shimmer.setVisibility(View.GONE);
    }
}
