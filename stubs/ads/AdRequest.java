// Stands in for the AdMob SDK's AdRequest under the app's own name (ads.AdRequest).
package ads;

public class AdRequest extends f6.g_2 {
    public AdRequest(n2.f_2 builder) {
        super(builder);
    }
}
