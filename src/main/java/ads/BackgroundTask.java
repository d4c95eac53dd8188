/*
 * Runs one of four jobs off the main thread and hands the result back on the main thread, chosen
 * by mode. Mode 0 downloads an image from a URL and posts a notification. Mode 1 loads a bitmap
 * into an ImageView, and mode 2 blurs a puzzle background. Any other mode runs an FFmpeg command
 * and reports the return code to the video-creation screen. Each constructor fixes the mode and
 * what target and argument hold; doInBackground, onPreExecute and onPostExecute cast them back by
 * mode, so a wrong type throws ClassCastException.
 */
package ads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import app.puzzle.PuzzleBackground;

import effects.BlurUtils;

import imaging.BitmapSource;

import notification.BigTextStyle;
import notification.NotificationBuilder;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;
import photo.collage.maker.selfie.beautycamera.utils.Notification_Receive;

public final class BackgroundTask extends AsyncTask {

    /**
     * Per mode: the notification content (0), a weak reference to the ImageView (1), the
     * PuzzleViewActivity (2) or the VideosCreateActivity (any other).
     */
    public final Object target;

    /**
     * Per mode: the receiver used as Context (0), the BitmapSource (1), the PuzzleBackground (2)
     * or the FFmpeg argument array (any other).
     */
    public final Object argument;

    public final int mode;

    /**
     * Meant for mode 2 and up, with the activity subclass that mode casts to: PuzzleViewActivity
     * for 2, VideosCreateActivity for 3 and above.
     */
    public BackgroundTask(BaseActivity activity, Object argument, int mode) {
        super();
        this.mode = mode;
        this.target = activity;
        this.argument = argument;
    }

    public BackgroundTask(Notification_Receive target, Notification_Receive argument) {
        super();
        this.mode = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Holding the view weakly lets it be collected if its screen goes away before the bitmap is
     * ready.
     */
    public BackgroundTask(BitmapSource argument, ImageView image) {
        this.mode = 1;
        this.argument = argument;
        this.target = new WeakReference(image);
    }

    @Override
    public Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // params[0] must be the URL string passed to execute.
                String url = (String) params[0];
                Bitmap bitmapImage = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    bitmapImage = BitmapFactory.decodeStream(connection.getInputStream());
                } catch (IOException e) {
                    // On an IO error the result stays null, and onPostExecute still builds the
                    // notification with a null bitmap.
                    e.printStackTrace();
                }
                return bitmapImage;

            case 1:
                return ((BitmapSource) argument).loadBitmap();

            case 2:
                BitmapDrawable drawable = (BitmapDrawable) ((PuzzleBackground) argument).drawable;
                // Uses a blur radius of 5.0; the background's drawable must be a BitmapDrawable or
                // the cast throws.
                Bitmap blurred = BlurUtils.blur(drawable.getBitmap(), 5.0F);
                return blurred;

            default:
                // Stays -1 if the native FFmpeg library or its classes can't be loaded, which
                // onPostExecute treats as a failure code.
                int ffmpegResult = -1;
                try {
                    try {
                        ffmpegResult = FFmpeg.execute((String[]) argument);
                    } catch (UnsatisfiedLinkError e) {
                        e.printStackTrace();
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
                return ffmpegResult;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);

                Notification_Receive receiver = (Notification_Receive) argument;

                Intent intent;

                // A stored video id of 0 opens the main screen; any other id opens the video
                // player.
                if (Notification_Receive.lastVideoId == 0) {
                    intent = new Intent(receiver, ActivityMain.class);
                } else {
                    intent = new Intent(receiver, VideosPlayActivity.class);
                }

                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the screen instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(receiver, 0, intent, 0);
                NotificationManager notificationManager = (NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist only from Android O, so on those versions the
                // channel is created before notifying.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(com.bumptech.glide.load.resource.bitmap.a_2.c());
                }

                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationBuilder notificationBuilder = new NotificationBuilder(receiver, "default");

                // Title and body come from the target receiver and pass through limitLength before
                // use.
                Notification_Receive content = (Notification_Receive) target;
                BigTextStyle titleStyle = new BigTextStyle(0);
                titleStyle.bigText = NotificationBuilder.limitLength(content.title);
                notificationBuilder.setStyle(titleStyle);
                BigTextStyle bodyStyle = new BigTextStyle(0);
                bodyStyle.bigText = NotificationBuilder.limitLength(content.body);
                notificationBuilder.setStyle(bodyStyle);
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                notificationBuilder.notification.icon = R.drawable.logo;
                notificationBuilder.priority = 2;
                notificationBuilder.contentTitle = NotificationBuilder.limitLength(content.title);
                notificationBuilder.contentText = NotificationBuilder.limitLength(content.body);
                notificationBuilder.setSound(soundUri);
                notificationBuilder.contentIntent = pendingIntent;

                Notification notification = notificationBuilder.build();
                notification.defaults |= 2;
                // The fixed id 100 makes each new notification replace any earlier one still
                // shown.
                notificationManager.notify(100, notification);
                break;

            case 1:
                Bitmap bitmapImage = (Bitmap) result;
                // The view may have been collected; the image is set only if both the view and the
                // bitmap are present.
                ImageView imageView = ((WeakReference<ImageView>) this.target).get();
                if (imageView != null) {
                    if (bitmapImage != null) {
                        imageView.setImageBitmap(bitmapImage);
                    }
                }
                break;

            case 2:
                Bitmap bitmap2 = (Bitmap) result;

                PuzzleViewActivity puzzleActivity = (PuzzleViewActivity) target;
                // Turns off the loading state that onPreExecute turned on, then installs the
                // blurred bitmap as the puzzle view background.
                puzzleActivity.setLoading(false);
                puzzleActivity.puzzleView.setBackground(new BitmapDrawable(puzzleActivity.getResources(), bitmap2));
                break;

            default:
                super.onPostExecute(result);

                int returnCode = (Integer) result;

                VideosCreateActivity createActivity = (VideosCreateActivity) target;

                try {
                    // Code 0 marks the export as pending, closes the dialog and calls onResume so
                    // the screen reacts to the finished export. If the screen is paused, the
                    // FFmpeg task is also cancelled first.
                    if (returnCode == 0) {
                        if (createActivity.paused) {
                            createActivity.exportPending = Boolean.TRUE;
                            createActivity.dismissDownloadDialog();
                            createActivity.ffmpegTask.cancel(true);
                        }
                        createActivity.exportPending = Boolean.TRUE;
                        createActivity.dismissDownloadDialog();

                        try {
                            createActivity.onResume();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (returnCode == 255) {
                        // Return code 255 stops FFmpeg and the task and closes the dialog with no
                        // message. The last branch handles every other code, including -1, with a
                        // creation-failed toast.
                        FFmpeg.cancel(); // Brechen Sie die ffmpeg-Ausführung ab
                        createActivity.ffmpegTask.cancel(true);
                        createActivity.dismissDownloadDialog();
                    } else {
                        createActivity.dismissDownloadDialog();
                        createActivity.showToast(createActivity.getString(R.string.creation_failed));
                        createActivity.ffmpegTask.cancel(true);
                        FFmpeg.cancel();
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            // Mode 2 shows the loading state before the blur starts.
            case 2:
                ((PuzzleViewActivity) target).setLoading(true);
                break;

            case 3:
                super.onPreExecute();
                break;

            default:
                super.onPreExecute();
                break;
        }
    }
}
