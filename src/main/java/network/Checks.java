/*
 * Forwards straight to AppUtils.isNetworkConnected, without a null check on the context.
 */
package network;

import android.content.Context;

import app.core2.AppUtils;

/** Network state checks. */
public final class Checks {
    private Checks() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkConnected(context);
    }
}
