/*
 * Builds and shows an AlertDialog with fixed English texts. The positive button cancels it and
 * opens this package's application details page in the system settings; the negative button only
 * cancels.
 */
package permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Shown when a permission the screen needs was denied for good: the system will not ask again, so
 * the only way left is the app's page in the system settings.
 */
public final class PermissionDialogHelper {
    private PermissionDialogHelper() {
    }

    public static void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                    dialog.cancel();
                    // Uri.fromParts builds a package: URI with this app's package name, which
                    // tells the settings screen which app's page to open.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // Request code 101 lets the activity recognise, in onActivityResult, its
                    // return from the settings screen.
                    activity.startActivityForResult(intent, 101);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
