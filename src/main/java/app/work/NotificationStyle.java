/*
 * Holds the text that NotificationBuilder.setStyle turns into a big-text style; the constructor
 * does not keep kind.
 */
package app.work;

/**
 * A notification's big-text style: the text shown when the notification is expanded.
 */
public final class NotificationStyle {
    public CharSequence text;

    public NotificationStyle(int kind) {
    }
}
