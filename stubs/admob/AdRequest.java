// Stands in for the AdMob SDK's AdRequest under the app's own name.
package admob;

/**
 * Built from the app's request builder (app.core.Dispatcher mode 22); carries nothing, see f6.g_2.
 */
public class AdRequest extends f6.g_2 {
    public AdRequest(Object builder) {
        super();
    }
}
