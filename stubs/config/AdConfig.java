// Stands in for the AdMob SDK's AdRequest.Builder under the app's own name (config.AdConfig).
package config;

public class AdConfig extends n2.f_2 {
    public AdConfig(int kind) {
        super(kind);
    }
}
