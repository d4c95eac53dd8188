/*
 * Answers whether the device is online by delegating to NetworkUtils.isNetworkAvailable; the
 * private constructor leaves only the static method.
 */
package connectivity;

import android.content.Context;

import ads.NetworkUtils;

/**
 * Whether the device has a network that reaches the internet.
 */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
