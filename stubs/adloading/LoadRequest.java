// Stands in for the AdMob SDK's AdRequest under the app's own name (adloading.LoadRequest).
package adloading;

public class LoadRequest extends f6.g_2 {
    public LoadRequest(n2.f_2 builder) {
        super(builder);
    }
}
