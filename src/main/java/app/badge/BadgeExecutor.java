/*
 * Sets an app icon badge count for a component on the launchers listed by getSupportLaunchers.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeExecutor {
    List<String> getSupportLaunchers();

    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws BadgeException;
}
