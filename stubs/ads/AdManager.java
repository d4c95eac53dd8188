// Stands in for the AdMob SDK's MobileAds start-up under the app's own name (ads.AdManager).
package ads;

public class AdManager extends mobileads.AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
