// Stands in for the AdMob SDK's AdLoader.Builder under the app's own name (adloading.NativeLoaderBuilder).
package adloading;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeLoaderBuilder extends f6.e_2 {
    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public NativeLoaderBuilder setLoadedHandler(NativeAd.OnNativeAdLoadedListener listener) {
        b(listener);
        return this;
    }

    public NativeLoaderBuilder setAdListener(f6.c_2 listener) {
        c(listener);
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(adListener);
    }
}
