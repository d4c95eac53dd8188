/*
 * Binds a loaded native ad into a screen's container once AdMob delivers it. onNativeAdLoaded
 * first checks that the host is still alive. It then inflates the medium layout, registers and
 * fills each asset view, and attaches the ad before swapping it into the container. show() sets
 * each optional asset's visibility from whether the ad carries it.
 */
package adhandlers;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * Shows a loaded native ad in a screen's ad slot (kind 13: My creations, 14: the story card
 * maker). The slot is hidden while the ad loads; a loaded ad fills the medium native layout and
 * the slot is shown. An ad that arrives after the screen has gone is destroyed unshown.
 */
public class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    /**
     * activity's inflater builds the ad view, while host's lifecycle decides whether the ad is
     * kept at all.
     */
    public final Activity activity;
    public final Activity host;
    public final LinearLayout container;
    public final int kind;

    public NativeAdHandler(Activity activity, Activity host, LinearLayout container, int kind) {
        this.activity = activity;
        this.host = host;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A finishing or destroyed host can no longer show the view, so the ad is released here
        // instead of being held.
        if (host.isFinishing() || host.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The view is inflated without a parent and gets layout params only when it is added to
        // the container below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_size_native_admob_medium, null);
        // Each asset view is registered with the ad view before it is filled, so the SDK can
        // attribute clicks and impressions to it.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // An absent body, button or icon becomes INVISIBLE; the text is still set, and a null text
        // leaves it empty.
        show(adView.getBodyView(), nativeAd.getBody() != null);
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        show(adView.getCallToActionView(), nativeAd.getCallToAction() != null);
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        show(adView.getIconView(), nativeAd.getIcon() != null);
        // The icon needs its own guard because its drawable is read from the icon image itself.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // The ad is attached only after its views are filled, so the SDK binds to the finished
        // layout.
        adView.setNativeAd(nativeAd);
        // Clearing first means a later load replaces the earlier ad instead of stacking below it.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the missing asset's space, so the layout does not shift.
     */
    private static void show(View view, boolean present) {
        view.setVisibility(present ? View.VISIBLE : View.INVISIBLE);
    }
}
