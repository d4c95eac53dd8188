/*
 * Holds one notification action: a title passed through NotificationBuilder.limitText, a pending
 * intent, an empty extras bundle, and an optional icon built from a resource id.
 */
package app.work;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean enabled;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final boolean showSpinner;

    public NotificationAction(int iconRes, String text, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        // A resource id of 0 means no icon.
        if (iconRes == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.b(iconRes);
        }
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = iconCompat;
        // iconResId is filled from d() only when e() returns 2; otherwise it stays 0.
        if (iconCompat != null && iconCompat.e() == 2) {
            this.iconResId = iconCompat.d();
        }
        this.title = NotificationBuilder.limitText(text);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.showSpinner = true;
        this.enabled = true;
    }
}
