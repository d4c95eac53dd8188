// Stands in for the AdMob SDK's AdRequest.Builder (the obfuscated name it shares with the custom
// tabs session token of androidx.browser).
package n2;

/**
 * The builder of f6.g_2. The int is the shape the merged class was built with (22 for an ad
 * request builder); a no-fill stand-in keeps no request settings.
 */
public class f_2 {
    public final int kind;
    /** The custom tabs callback, for the session-token shape of this name. */
    public Object e;

    public f_2(int kind) {
        this.kind = kind;
    }
}
