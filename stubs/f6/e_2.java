// Stands in for the AdMob SDK's AdLoader.Builder (native ads).
package f6;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Collects the listeners of a native ad load: b = forNativeAd, c = withAdListener, a = build.
 */
public class e_2 {
    public final Context context;
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public c_2 adListener;

    public e_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public e_2 b(NativeAd.OnNativeAdLoadedListener listener) {
        this.nativeAdListener = listener;
        return this;
    }

    public e_2 c(c_2 listener) {
        this.adListener = listener;
        return this;
    }

    public f_2 a() {
        return new f_2(adListener);
    }
}
