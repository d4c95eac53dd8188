/*
 * The int argument is ignored; bigText is only a field, pushed into the style by
 * NotificationBuilder.setStyle.
 */
package notification;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.BigTextStyle; bigText is the expanded text, applied when the style is set. */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;

    public BigTextStyle(int unused) {
        super();
    }
}
