/*
 * Routes a loaded native ad by kind to a static slot in NativeAdHelper. For every kind but 33 it
 * also goes to a NetworkUtils live-data holder, whose observers display it.
 */
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NetworkUtils;

import nativeads.NativeAdHelper;

/**
 * Keeps a loaded native ad for the screen it was loaded for: kind 22 is the language screen's ad,
 * which the language screen shows when it opens; kinds 30 to 33 are the onboarding pages' ads
 * (slots 0 to 3), which the pages show.
 */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread. Kind 33 only fills fourthAd, so its page must read that slot itself. Any
        // unlisted kind, including 22, lands in the language slot.
        switch (this.kind) {
            case 30:
                NativeAdHelper.firstAd = nativeAd;
                NetworkUtils.pageOneAdData.postValue(nativeAd);
                return;
            case 31:
                NativeAdHelper.secondAd = nativeAd;
                NetworkUtils.fullScreenAdData.postValue(nativeAd);
                return;
            case 32:
                NativeAdHelper.thirdAd = nativeAd;
                NetworkUtils.pageThreeAdData.postValue(nativeAd);
                return;
            case 33:
                NativeAdHelper.fourthAd = nativeAd;
                return;
            default:
                NativeAdHelper.languageNativeAd = nativeAd;
                NetworkUtils.nativeAdData.postValue(nativeAd);
        }
    }
}
