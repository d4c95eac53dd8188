// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService).
// There is no messaging server: a message arrives when something starts the service with a
// com.google.firebase.MESSAGING_EVENT intent whose extras are the message, and a token with a
// com.google.firebase.messaging.NEW_TOKEN intent whose "token" extra is the token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Hands each message to onMessageReceived and each token to e (onNewToken), in arrival order. */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                e(intent.getStringExtra("token"));
            } else if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /** onNewToken */
    public void e(String token) {
    }
}
