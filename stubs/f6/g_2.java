// Stands in for the AdMob SDK's AdRequest.
package f6;

/**
 * An ad request built from a builder (n2.f_2 and its invented names). Nothing is sent anywhere:
 * the stand-in answers every request with no fill, so the request carries no settings.
 */
public class g_2 {
    public g_2(n2.f_2 builder) {
    }

    /**
     * For the invented request names whose builder is an app object (app.core.Dispatcher mode 22).
     */
    protected g_2() {
    }
}
