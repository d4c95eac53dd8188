// Stands in for the AdMob SDK's MobileAds start-up under the app's own name (admanager.AdManager).
package admanager;

public class AdManager extends mobileads.AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
