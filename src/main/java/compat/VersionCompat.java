/*
 * Returns the package's version code as a long.
 */
package compat;

import android.content.pm.PackageInfo;

/**
 * The app's version code as a long (API 28 and above).
 */
public final class VersionCompat {
    private VersionCompat() {
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        // getLongVersionCode exists only from API 28 on, so callers must check the SDK level
        // first.
        return packageInfo.getLongVersionCode();
    }
}
