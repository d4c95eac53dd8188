/*
 * Settings are stored in fields and copied into the underlying builder only inside build, so
 * changing them after build leaves that notification unchanged. notification is a scratch object
 * whose icon and flags feed build. setStyle takes a BigTextStyle and copies its bigText into it
 * before attaching it.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with its settings as fields: notification holds the small icon and the
 * flags, and it, priority, contentTitle, contentText and contentIntent are applied by build.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = new Notification();
    }

    /** Cuts text to the length a notification shows (5120 characters). */
    public static CharSequence limitLength(CharSequence text) {
        // Delegates to NotificationCompat.Builder's protected static helper, exposing it as
        // public.
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setStyle(BigTextStyle style) {
        // Copies the field into the style before attaching it, so bigText must be set before this
        // call.
        style.bigText(style.bigText);
        super.setStyle(style);
        return this;
    }

    /** Sets or clears a flag of the notification (for example FLAG_AUTO_CANCEL). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            // For example, mask 16 with value true sets just that bit; with false, only that bit
            // is cleared.
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setPriority(priority);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        // An icon of 0 means none was set, so the builder's own small icon is left as it is.
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        Notification built = super.build();
        // Flags are ORed in after build, so they add to the flags the builder computed and never
        // clear any.
        built.flags |= notification.flags;
        return built;
    }
}
