/*
 * Picks the runtime permission lists once, at class load, from the device's SDK level. On API 33
 * and above they use the granular image and video read permissions; below that they use the
 * external storage write permission. Camera is prepended for the combined list.
 */
package app.permission;

import android.os.Build;

public abstract class Permissions {
    public static final String[] cameraAndStoragePermissions;
    public static final String[] storagePermissions;

    static {
        int i = Build.VERSION.SDK_INT;
        cameraAndStoragePermissions = i >= 33 ? new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = i >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
