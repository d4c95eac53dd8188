// Stands in for the AdMob SDK's AppOpenAd.
package h6;

import android.app.Activity;
import android.content.Context;

import admob.NoFill;

/**
 * An app open ad. load never serves one: the callback gets the no-fill failure on the main
 * looper. So no instance exists, and show cannot be reached.
 */
public abstract class b_2 {
    public static void load(Context context, String adUnitId, f6.g_2 request, a_2 callback) {
        NoFill.post(callback::onAdFailedToLoad);
    }

    /**
     * The older shape with the screen orientation.
     */
    public static void load(Context context, String adUnitId, f6.g_2 request, int orientation, a_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public abstract void setFullScreenContentCallback(f6.j_2 callback);

    public abstract void show(Activity activity);
}
