/*
 * Chooses the package name to send users to: the one from NetworkUtils.getUpdateInfo when it is
 * non-null, otherwise the app's own.
 */
package app.utils;

import android.content.Context;

import ads.NetworkUtils;

/**
 * The package the store listing should open: the one the app moved to when the remote config
 * names one, otherwise this app.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName(Context context) {
        String newPackage = NetworkUtils.getUpdateInfo(context);
        // A null answer means no other package is named.
        return newPackage != null ? newPackage : context.getPackageName();
    }
}
