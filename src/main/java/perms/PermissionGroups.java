/*
 * storagePermissions is fixed once, when the class loads, from SDK_INT.
 */
package perms;

import android.Manifest;
import android.os.Build;

/** The permissions that reading the gallery needs on this Android version. */
public final class PermissionGroups {

    /**
     * From API 33 storage access is split into media permissions, so images and video are asked
     * for separately; below 33, READ_EXTERNAL_STORAGE covers both.
     */
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionGroups() {
    }
}
