// Stands in for the AdMob SDK's AdLoader under the app's own name (ads.AdLoader).
package ads;

public class AdLoader extends f6.f_2 {
    public AdLoader(f6.c_2 adListener) {
        super(adListener);
    }

    public void loadAd(f6.g_2 request) {
        a(request);
    }
}
