/*
 * The same pass-through as PermissionChecker.checkSelfPermission; nothing is cached, so each call
 * asks the system again.
 */
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.checkSelfPermission under the name the splash screen calls it by. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
