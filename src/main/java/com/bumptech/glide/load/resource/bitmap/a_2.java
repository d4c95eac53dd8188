/*
 * Creates the channel with id "default" and high importance; the constructor exists only on API 26
 * and later.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel the pushed notifications use: "default", high importance (API 26+). */
public final class a_2 {
    private a_2() {
    }

    public static NotificationChannel c() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
