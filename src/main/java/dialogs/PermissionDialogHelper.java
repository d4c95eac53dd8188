/*
 * isOnline reads the active network info from ConnectivityManager. It is false when the service or
 * an active network is missing. A network that is still connecting counts as online, so a request
 * made right away can still fail. showSettingsDialog forwards to SettingsDialogHelper, which
 * forwards in turn to permissions.PermissionDialogHelper.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network check of the premium screen and the permission dialog of the home screen. */
public final class PermissionDialogHelper {
    private PermissionDialogHelper() {
    }

    /** True when a network is connected or connecting. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /** Explains that a permission was refused for good and offers the app's settings page. */
    public static void showSettingsDialog(Activity activity) {
        SettingsDialogHelper.showSettingsDialog(activity);
    }
}
