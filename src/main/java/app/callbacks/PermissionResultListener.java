/*
 * Reacts to the Dexter multi-permission check on the permission screen. When every permission is
 * granted it opens MainActivity and closes the screen, and when any is permanently denied it shows
 * the settings dialog. Otherwise it does nothing and the user stays on the screen.
 */
package app.callbacks;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dialogs.SettingsDialogHelper;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PermissionScreenActivity;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final PermissionScreenActivity activity;

    public PermissionResultListener(PermissionScreenActivity permissionScreenActivity) {
        this.activity = permissionScreenActivity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {

            PermissionScreenActivity permissionScreenActivity = this.activity;
            permissionScreenActivity.startActivity(new Intent(permissionScreenActivity, MainActivity.class));
            // Finishing right after starting MainActivity destroys the permission screen, so back
            // does not return to it.
            this.activity.finish();

        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {

            SettingsDialogHelper.showSettingsDialog(this.activity);

        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request simply continues.
        permissionToken.continuePermissionRequest();
    }
}
