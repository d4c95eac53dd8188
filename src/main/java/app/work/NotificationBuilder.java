/*
 * Some settings (style, large icon, auto-cancel, sound) go to the wrapped
 * NotificationCompat.Builder at once. The small icon, priority, title, text and content intent
 * wait in public fields and are copied over only inside build(), so those fields must be set
 * before build() is called. limitText and asText trim text before it is stored.
 */
package app.work;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder as the compiled code uses it: the small icon is set on notification,
 * and priority, title, text and content intent are plain fields that build() applies.
 */
public final class NotificationBuilder {
    // Texts longer than this are cut, as NotificationCompat does.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final NotificationCompat.Builder builder;
    /**
     * build() reads only its icon field, which becomes the small icon.
     */
    public final Notification notification = new Notification();
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public static CharSequence limitText(CharSequence text) {
        // Longer text is cut to its first 5120 characters, so a 6000-character text keeps
        // positions 0 to 5119; null and shorter text come back as given.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public static CharSequence asText(CharSequence text) {
        // Same result as limitText.
        return limitText(text);
    }

    public void setStyle(NotificationStyle style) {
        // Only the style's text is carried over, as a new BigTextStyle on each call.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.text));
    }

    public void setLargeIcon(Bitmap bitmap) {
        builder.setLargeIcon(bitmap);
    }

    public void setFlag(int flag, boolean on) {
        // FLAG_AUTO_CANCEL is the only flag mapped; any other value leaves the builder unchanged.
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            builder.setAutoCancel(on);
        }
    }

    public void setSound(Uri sound) {
        builder.setSound(sound);
    }

    public Notification build() {
        // Fields are applied at build time, so a change made after one build() only shows in the
        // next.
        builder.setSmallIcon(notification.icon);
        builder.setPriority(priority);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        builder.setContentIntent(contentIntent);
        return builder.build();
    }
}
