/*
 * Forwards to ActivityCompat.requestPermissions. The call returns at once, and requestCode comes
 * back with the answer so the activity can tell requests apart.
 */
package permissionrequest;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for permissions; the answer comes to the activity's onRequestPermissionsResult.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
