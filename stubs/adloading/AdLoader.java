// Stands in for the AdMob SDK's AdLoader under the app's own name (adloading.AdLoader); the same name
// also loads interstitials (static load).
package adloading;

import android.content.Context;

public class AdLoader extends f6.f_2 {
    public AdLoader(f6.c_2 adListener) {
        super(adListener);
    }

    public void loadAd(f6.g_2 request) {
        a(request);
    }

    /**
     * The interstitial load: see r6.a_2.load.
     */
    public static void load(Context context, String adUnitId, f6.g_2 request, r6.b_2 callback) {
        r6.a_2.load(context, adUnitId, request, callback);
    }
}
