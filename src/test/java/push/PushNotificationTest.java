package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import media.DeviceStorage;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.Notification_Receive;

/** A pushed message: the messaging service posts its notification; a tap opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The host hands the app's messaging service a message, as Firebase delivers one. */
    private static Notification deliver(String videoId) {
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New @template").putExtra("gcm.n.body", "Made for you")
                .putExtra("picture", System.getProperty("backend.url") + "files/video/thumb1.png").putExtra("video_id", videoId);
        Robolectric.buildService(Notification_Receive.class, message).create().startCommand(0, 1);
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
        assertNotNull(posted.getLargeIcon());

        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        VideosPlayActivity player = (VideosPlayActivity) AppHost.start(open);
        AppHost.waitFor(() -> player.videoData != null);
        assertEquals("302", player.videoData.getId());
        assertEquals(player.videoData.getVideo_url(), player.currentVideoPath);

        // A message without a video opens the home.
        open = shadowOf(deliver("0").contentIntent).getSavedIntent();
        assertEquals(ActivityMain.class.getName(), open.getComponent().getClassName());
    }
}
