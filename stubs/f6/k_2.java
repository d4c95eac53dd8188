// Stands in for the AdMob SDK's LoadAdError (com.google.android.gms.ads.LoadAdError).
package f6;

/**
 * The error a load callback receives when no ad comes back.
 */
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
