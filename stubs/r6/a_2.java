// Stands in for the AdMob SDK's InterstitialAd.
package r6;

import android.app.Activity;
import android.content.Context;

import admob.NoFill;

/**
 * An interstitial ad. load never serves one: the callback gets the no-fill failure on the main
 * looper. So no instance exists, and show cannot be reached.
 */
public abstract class a_2 {
    public static void load(Context context, String adUnitId, f6.g_2 request, b_2 callback) {
        NoFill.post(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(f6.j_2 callback);

    public abstract void show(Activity activity);
}
