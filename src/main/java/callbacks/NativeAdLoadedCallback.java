package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NetworkUtils;

import nativeads.NativeAdHelper;

/**
 * Keeps a loaded native ad for the screen it was loaded for; kind 22 is the language screen's ad,
 * which the language screen shows when it opens.
 */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper.languageNativeAd = nativeAd;
        NetworkUtils.nativeAdData.postValue(nativeAd);
    }
}
