/*
 * Single-method callback that receives the permission's enabled state as a boolean.
 */
package app.notification;

public interface NotificationPermissionListener {
    void onNotificationPermissionChanged(boolean enabled);
}
