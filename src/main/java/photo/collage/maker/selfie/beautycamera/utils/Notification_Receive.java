/*
 * Handles Firebase messaging. A new token is saved to the "pref_name" preferences when it passes
 * basic checks. Each message with data supplies a title, body, picture URL and video id, and then
 * a BackgroundTask starts with the picture URL.
 */
package photo.collage.maker.selfie.beautycamera.utils;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ads.BackgroundTask;

import app.handlers.i1_2;

import lf.i_2;

public class Notification_Receive extends FirebaseMessagingService {
    public String body, pictureUrl, title;
    public static int lastVideoId;
    public SharedPreferences prefs;

    @Override
    public final void e(String token) {
        this.prefs = getSharedPreferences("pref_name", 0);
        // Tokens equal to "null" or shorter than six characters are not stored; a token that
        // passes replaces any earlier device_token.
        if (!token.equals("null") && !token.equals("") && token.length() >= 6) {
            this.prefs.edit().putString("device_token", token).apply();
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map is ignored entirely, even if it carries a notification
        // part.
        if (!remoteMessage.N().isEmpty()) {
            this.prefs = getSharedPreferences("pref_name", 0);
            // Build the notification part from the message bundle when not yet present
            if (remoteMessage.f == null) {
                Bundle bundle = remoteMessage.b;
                if (i1_2.w(bundle)) {
                    remoteMessage.f = new i_2(new i1_2(bundle));
                }
            }
            // Title and body come from the notification part f, which stays null when the bundle
            // fails i1_2.w. Every '@' is removed from the title, so "@Sale@ today" becomes "Sale
            // today".
            this.title = remoteMessage.f != null ? (String) remoteMessage.f.a : null;
            if (this.title != null) {
                this.title = this.title.replaceAll("@", "");
            }
            if (remoteMessage.f == null) {
                Bundle bundle = remoteMessage.b;
                if (i1_2.w(bundle)) {
                    remoteMessage.f = new i_2(new i1_2(bundle));
                }
            }
            this.body = remoteMessage.f != null ? (String) remoteMessage.f.b : null;
            this.pictureUrl = (String) remoteMessage.N().get("picture");
            String senderId = (String) remoteMessage.N().get("senderid");
            String receiverId = (String) remoteMessage.N().get("receiverid");
            String actionType = (String) remoteMessage.N().get("action_type");
            // Integer.parseInt throws NumberFormatException if "video_id" is absent or not a
            // decimal integer; it is caught, the message opens the main screen and the task below
            // still starts.
            try {
                lastVideoId = Integer.parseInt((String) remoteMessage.N().get("video_id"));
            } catch (NumberFormatException e) {
                lastVideoId = 0;
            }
            // The task runs even when pictureUrl is null because "picture" was absent from the
            // data.
            new BackgroundTask(this, this).execute(this.pictureUrl);
        }
    }
}
