// Stands in for the AdMob SDK's AdError under the app's own name (app.ads.AdError).
package app.ads;

public class AdError extends f6.a_2 {
    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static AdError of(f6.a_2 error) {
        if (error instanceof AdError) {
            return (AdError) error;
        }
        return new AdError(error.getCode(), error.getMessage(), error.getDomain());
    }
}
