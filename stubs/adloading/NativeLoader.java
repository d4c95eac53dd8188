// Stands in for the AdMob SDK's AdLoader under the app's own name (adloading.NativeLoader).
package adloading;

public class NativeLoader extends f6.f_2 {
    public NativeLoader(f6.c_2 adListener) {
        super(adListener);
    }

    public void load(f6.g_2 request) {
        a(request);
    }
}
