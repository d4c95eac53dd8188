// Stands in for the AdMob SDK's LoadAdError under the app's own name.
package admob;

/**
 * The load error of the admob.* names; every no-fill error is one of these, so the listeners of
 * both naming families can take it.
 */
public class LoadAdError extends f6.k_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError of(f6.k_2 error) {
        if (error instanceof LoadAdError) {
            return (LoadAdError) error;
        }
        return new LoadAdError(error.getCode(), error.getMessage(), error.getDomain());
    }
}
