// Stands in for the AdMob SDK's NativeAd.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A served native ad and its assets. No ad is served here, so no instance exists; the type stays
 * for the app's listeners and binders.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract com.google.android.gms.ads.MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * What an AdLoader.Builder (f6.e_2 and its invented names) calls with a loaded native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
