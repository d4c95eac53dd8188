/*
 * A static pass-through to ContextCompat.checkSelfPermission that returns its PERMISSION_GRANTED
 * or PERMISSION_DENIED int unchanged.
 */
package permissioncheck;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether a permission is granted (0) or denied (-1).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
