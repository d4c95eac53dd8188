/*
 * Forwards to permissions.PermissionDialogHelper through the import. That class shares its simple
 * name with dialogs.PermissionDialogHelper, which calls into this class, so importing the dialogs
 * one instead would make the two call each other without end.
 */
package dialogs;

import android.app.Activity;

import permissions.PermissionDialogHelper;

/**
 * The dialog shown when a permission was refused for good: the app cannot go on without it, and
 * only the app's settings page can grant it now (PermissionDialogHelper's dialog).
 */
public final class SettingsDialogHelper {
    private SettingsDialogHelper() {
    }

    public static void showSettingsDialog(Activity activity) {
        PermissionDialogHelper.showSettingsDialog(activity);
    }
}
