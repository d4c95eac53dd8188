/*
 * w builds a new channel on each call, with id default, name Default and high importance; it has
 * no effect until it is registered with the NotificationManager.
 */
package org.apache.commons.lang3.time;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel the app's push notifications are posted on (API 26 and later).
 */
public final class a_2 {
    private a_2() {
    }

    public static NotificationChannel w() {
        return new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_HIGH);
    }
}
