// Stands in for the AdMob SDK's AdView (banner).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import admob.NoFill;

/**
 * A banner view that never shows an ad: loadAd (obfuscated a) answers the ad listener with the
 * no-fill failure on the main looper, and the view stays empty.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private f6.h_2 adSize;
    private f6.c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(f6.h_2 adSize) {
        this.adSize = adSize;
    }

    public f6.h_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(f6.c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Does not check that an ad size and unit id were set first. The AdMob SDK throws
     * IllegalStateException when loadAd runs without them.
     */
    public void loadAd(f6.g_2 request) {
        f6.c_2 listener = adListener;
        if (listener != null) {
            NoFill.post(listener::onAdFailedToLoad);
        }
    }

    public void a(f6.g_2 request) {
        loadAd(request);
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
