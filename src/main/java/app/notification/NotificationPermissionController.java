/*
 * Declares a permission prompt whose boolean outcome arrives through a callback, plus subscriber
 * management; the three overrides restate members inherited from IEventNotifier.
 */
package app.notification;

import com.onesignal.common.events.IEventNotifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationPermissionController extends IEventNotifier {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    // Asks for the permission; the outcome is delivered through the callback.
    @Nullable
    Object prompt(boolean fallback, @NotNull nl.ResultCallback<? super Boolean> callback);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
