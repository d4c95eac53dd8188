// Stands in for the AdMob SDK's AdError (com.google.android.gms.ads.AdError).
package f6;

/**
 * An error of the ad service: a code, a message and the domain that raised it.
 */
public class a_2 {
    public final int code;
    public final String message;
    public final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // This omits the Cause entry that the AdMob SDK's AdError JSON carries.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
