// Stands in for the AdMob SDK's AdLoader.Builder under the app's own name (adloading.AdLoaderBuilder).
package adloading;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderBuilder extends f6.e_2 {
    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public AdLoaderBuilder withNativeAdListener(NativeAd.OnNativeAdLoadedListener listener) {
        b(listener);
        return this;
    }

    public AdLoaderBuilder withAdListener(f6.c_2 listener) {
        c(listener);
        return this;
    }

    public AdLoader build() {
        return new AdLoader(adListener);
    }
}
