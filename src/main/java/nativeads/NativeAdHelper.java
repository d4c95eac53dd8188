/*
 * Static holders for ads shared across screens, plus two helpers: populate binds a native ad into
 * a NativeAdView, and showInterstitial gates the held interstitial on the unit's switch. Nothing
 * here loads an ad; of the fields, only interstitialAd is read by this class, and the rest are
 * kept for the screens that set and clear them.
 */
package nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbsx;

import ads.AdCompletionListener;
import ads.InterstitialAdCallback;

import interstitial.InterstitialAd;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.model.InterstitialAdUnit;

/**
 * The ads the app holds between screens, and the binding of a native ad into its view. Every
 * field is null while no ad is held.
 */
public final class NativeAdHelper {
    /** The native ad of the current screen; the screen destroys and clears it in onDestroy. */
    public static zzbsx nativeAd;
    /** The language screen's native ad, loaded once from the splash. */
    public static NativeAd languageNativeAd;
    /** The loader of the language screen's native ad, once one was started. */
    public static f6.f_2 adLoader;
    /** The held interstitial; cleared as soon as it shows. */
    public static InterstitialAd interstitialAd;
    /** The native ads of the five slots of ads.AdSlots, by index 0 to 4. */
    public static NativeAd firstAd;
    public static NativeAd secondAd;
    public static NativeAd thirdAd;
    public static NativeAd fourthAd;
    public static NativeAd fifthAd;

    private NativeAdHelper() {
    }

    /**
     * Writes the ad's assets into the asset views the ad view names, then hands it the ad. A
     * missing body or icon turns its view INVISIBLE (it keeps its space); a missing call to action
     * turns its view GONE.
     */
    public static void populate(NativeAd ad, NativeAdView adView) {
        // instanceof also rules out a null headline view, so a layout without one is skipped.
        if (adView.getHeadlineView() instanceof TextView) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }
        View body = adView.getBodyView();
        if (body != null) {
            body.setVisibility(ad.getBody() == null ? View.INVISIBLE : View.VISIBLE);
            // The text is set even when the body is null, which empties any earlier text.
            if (body instanceof TextView) {
                ((TextView) body).setText(ad.getBody());
            }
        }
        View callToAction = adView.getCallToActionView();
        if (callToAction != null) {
            // GONE removes the button's space entirely, unlike the INVISIBLE body and icon.
            callToAction.setVisibility(ad.getCallToAction() == null ? View.GONE : View.VISIBLE);
            if (callToAction instanceof TextView) {
                ((TextView) callToAction).setText(ad.getCallToAction());
            }
        }
        View icon = adView.getIconView();
        if (icon != null) {
            icon.setVisibility(ad.getIcon() == null ? View.INVISIBLE : View.VISIBLE);
            // The drawable is read only when the ad has an icon, so getIcon() is never
            // dereferenced when null.
            if (icon instanceof ImageView && ad.getIcon() != null) {
                ((ImageView) icon).setImageDrawable(ad.getIcon().getDrawable());
            }
        }
        // Handed over last, after every asset view is filled.
        adView.setNativeAd(ad);
    }

    /**
     * Shows the held interstitial for an enabled unit, and runs callback when it is dismissed or
     * fails to show (InterstitialAdCallback). With no ad held, or the unit off, callback runs at
     * once, so the action never waits for an ad.
     */
    public static void showInterstitial(AdCompletionListener callback, ActivityMain activity, InterstitialAdUnit adUnit) {
        // Read into a local once so the checks and the show use the same ad even if the field
        // changes meanwhile.
        InterstitialAd ad = interstitialAd;
        // Boolean.TRUE.equals treats a null enableAds as off: a unit whose enableAds is null runs
        // callback at once, the same as false.
        if (ad == null || adUnit == null || !Boolean.TRUE.equals(adUnit.getEnableAds())) {
            callback.onComplete();
            return;
        }
        // The callback is attached before show, so dismissal or a show failure can reach it.
        ad.setFullScreenContentCallback(new InterstitialAdCallback(callback, activity, adUnit));
        ad.show(activity);
    }
}
