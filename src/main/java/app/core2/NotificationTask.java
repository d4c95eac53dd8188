/*
 * Downloads an image and posts a notification built around it. doInBackground opens the first URL
 * passed to execute through a Firebase Performance-instrumented connection and decodes the
 * response into a Bitmap. It yields null if an IOException is thrown. onPostExecute then runs on
 * the main thread. It picks the activity to open from Notification_Receive.lastVideoId and shows
 * the receiver's title and body, with the bitmap as the large icon.
 */
package app.core2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.work.NotificationBuilder;
import app.work.NotificationStyle;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.Notification_Receive;

public final class NotificationTask extends AsyncTask {
    public final Notification_Receive receiver;
    public final Context context;

    public NotificationTask(Notification_Receive r, Context applicationContext) {
        this.receiver = r;
        this.context = applicationContext;
    }

    @Override
    public final Object doInBackground(Object[] param) {
        Bitmap bitmap = null;

        // The varargs passed to execute must form a String array with at least one entry. Only the
        // first URL is read.
        String[] urls = (String[]) param;
        try {
            URL url = new URL(urls[0]);
            URLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            // decodeStream returns null when the data is not a decodable image, so the result can
            // be null even without an exception.
            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Object param) {
        Bitmap bitmap = (Bitmap) param;
        // The same bitmap, possibly null, is used as the large icon below.
        super.onPostExecute(bitmap);
        // A lastVideoId of 0 opens MainActivity. Any other value opens VideosPlayActivity.
        Intent intent = Notification_Receive.lastVideoId == 0 ? new Intent(this.context, MainActivity.class) : new Intent(this.context, VideosPlayActivity.class);
        intent.setFlags(603979776);
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, 0);
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        int i = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26, so the channel is created only on those
        // versions. Below that, the "default" channel id given to the builder has no channel to
        // match.
        if (i >= 26)
            notificationManager.createNotificationChannel(org.apache.commons.lang3.time.a_2.w());
        Uri uri = RingtoneManager.getDefaultUri(2);
        NotificationBuilder notificationBuilder = new NotificationBuilder(this.context, "default");
        NotificationStyle notificationStyle = new NotificationStyle(0);
        notificationStyle.text = NotificationBuilder.asText(this.receiver.title);
        notificationBuilder.setStyle(notificationStyle);
        notificationStyle = new NotificationStyle(0);
        notificationStyle.text = NotificationBuilder.asText(this.receiver.body);
        notificationBuilder.setStyle(notificationStyle);
        // This is null when the download or decoding failed.
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setFlag(16, true);
        notificationBuilder.notification.icon = R.drawable.logo;
        notificationBuilder.priority = 2;
        // The title and body set here are the same receiver fields used in the two styles above.
        notificationBuilder.contentTitle = NotificationBuilder.asText(this.receiver.title);
        notificationBuilder.contentText = NotificationBuilder.asText(this.receiver.body);
        notificationBuilder.setSound(uri);
        notificationBuilder.contentIntent = pendingIntent;
        Notification notification = notificationBuilder.build();
        notification.defaults |= 0x2;
        // Id 100 is passed on every post, so a new notification replaces any earlier one still
        // showing under that id.
        notificationManager.notify(100, notification);
    }
}
