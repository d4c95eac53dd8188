/*
 * Feeds the app's Notification_Receive service intents shaped like Firebase messaging events,
 * waits for its notification with id 100, then starts the notification's saved content intent to
 * see what it opens. message builds the data part with a picture served by the backend;
 * deliver(videoId) adds the notification keys and a video_id. The first test checks title, text,
 * icon and the target of messages with, without and after a video. The second stops the backend
 * after delivery to check that the player offers Try again, and restarts it in finally.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import backend.Backend;

import host.AppHost;
import media.DeviceStorage;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.Notification_Receive;

/** A pushed message: the messaging service posts its notification; a tap opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** A data message with the picture the backend serves. */
    private static Intent message() {
        // The picture points at the test backend so the notification's large icon can be
        // downloaded.
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("picture", System.getProperty("backend.url") + "files/video/thumb1.png");
    }

    private static Notification deliver(String videoId) {
        // The title carries an "@" that the posted notification shows without: "New @template"
        // becomes "New template".
        return deliver(message().putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New @template")
                .putExtra("gcm.n.body", "Made for you").putExtra("video_id", videoId));
    }

    /** The host hands the app's messaging service a message, as Firebase delivers one. */
    private static Notification deliver(Intent message) {
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first lets the wait below see this message's notification, not an earlier one
        // with the same id 100.
        manager.cancelAll();
        // create then startCommand delivers the intent as the system would start the service.
        Robolectric.buildService(Notification_Receive.class, message).create().startCommand(0, 1);
        // Waits for id 100 to be posted, then reads it back.
        AppHost.waitFor(() -> shadowOf(manager).getNotification(100) != null);
        return shadowOf(manager).getNotification(100);
    }

    @Test
    public void messageIsPostedAndItsTapOpensTheVideoItNames() {
        DeviceStorage.prepare();
        AppHost.grantPermissions();
        AppHost.launch();
        Notification posted = deliver("302");
        assertEquals("New template", shadowOf(posted).getContentTitle().toString());
        assertEquals("Made for you", shadowOf(posted).getContentText().toString());
        // The large icon is set from the downloaded picture.
        assertNotNull(posted.getLargeIcon());

        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        VideosPlayActivity player = (VideosPlayActivity) AppHost.start(open);
        // The player loads the video after it starts, so the test waits for videoData.
        AppHost.waitFor(() -> player.videoData != null);
        assertEquals("302", player.videoData.getId());
        // The path the player uses is the video's own URL.
        assertEquals(player.videoData.getVideo_url(), player.currentVideoPath);

        // A message without a video opens the home.
        open = shadowOf(deliver("0").contentIntent).getSavedIntent();
        assertEquals(ActivityMain.class.getName(), open.getComponent().getClassName());

        // A data-only message, with no notification part and no video, after one that named a
        // video: it is posted and opens the home.
        deliver("302");
        // The message built here has no video_id and no gcm.n keys; the earlier "302" delivery
        // checks that no video is carried over.
        open = shadowOf(deliver(message()).contentIntent).getSavedIntent();
        assertEquals(ActivityMain.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aVideoOpenedWhileTheServerIsDownOffersTryAgain() throws Exception {
        DeviceStorage.prepare();
        AppHost.grantPermissions();
        AppHost.launch();
        // The content intent is taken while the backend is still up, before the server is stopped.
        Intent open = shadowOf(deliver("302").contentIntent).getSavedIntent();
        // Starting and stopping a server yields a port nothing listens on, so the player's fetch
        // fails.
        HttpServer server = Backend.start();
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            VideosPlayActivity player = (VideosPlayActivity) AppHost.start(open);
            // The player shows a dialog when its fetch fails; the test waits until it appears.
            AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog retry = ShadowDialog.getLatestDialog();
            Backend.start(port);
            retry.findViewById(R.id.tryagain).performClick();
            AppHost.waitFor(() -> player.videoData != null);
            assertEquals("302", player.videoData.getId());
        } finally {
            // If the try did not restart the backend on this port, it is started here so later
            // tests still reach it.
            if (!System.getProperty("backend.url").endsWith(":" + port + "/")) {
                Backend.start(port);
            }
        }
    }
}
