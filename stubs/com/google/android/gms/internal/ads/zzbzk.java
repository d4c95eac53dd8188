// Stands in for the AdMob SDK's internal helper behind AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzbzk {
    private zzbzk() {
    }

    /**
     * The anchored adaptive banner size for a width in dp: the height is 15 % of the screen
     * height, at least minHeight and at most 90 dp. The orientation argument is not used here.
     */
    public static AdSize zzc(Context context, int width, int minHeight, int orientation) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(minHeight, Math.min(90, Math.round(screenHeightDp * 0.15F)));
        return new AdSize(width, height);
    }
}
