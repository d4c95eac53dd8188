// Stands in for the AdMob SDK's AdLoader (native ads).
package f6;

import admob.NoFill;

/**
 * A native ad loader. a (loadAd) never serves an ad: the ad listener gets the no-fill failure on
 * the main looper, and the native ad listener is never called.
 */
public class f_2 {
    public final c_2 adListener;

    public f_2(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(g_2 request) {
        if (adListener != null) {
            NoFill.post(adListener::onAdFailedToLoad);
        }
    }
}
