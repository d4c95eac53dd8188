/*
 * A null-guarded wrapper: a null context gives false without calling AppUtils.isNetworkConnected;
 * otherwise that call's answer is returned unchanged.
 */
package netutil;

import android.content.Context;

import app.core2.AppUtils;

/**
 * Whether the device has a connected network.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return context != null && AppUtils.isNetworkConnected(context);
    }
}
