/*
 * Runs one of four background jobs chosen by mode and hands the result back on the main thread.
 * Mode 0 blurs through a BlurHelper into an ImageView, and mode 1 blurs a puzzle background for
 * PuzzleViewActivity. Mode 2 runs an FFmpeg command for VideosCreateActivity, and mode 3 scans
 * files for videos grouped by day for VideosFragment. The constructor fixes mode and what target
 * and payload hold. onPreExecute, doInBackground, onPostExecute and showResult each switch on mode
 * and cast those fields to match, so a mode paired with other objects fails with a
 * ClassCastException.
 */
package app.media;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.arthenica.mobileffmpeg.FFmpeg;

import app.tools.ToolAdapter;
import app.collage.fragments.SectionSpanSizeLookup;
import app.collage.fragments.VideosFragment;

import filter.FilterUtils;

import app.puzzle.PuzzleBackground;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Video;

public final class MediaTask extends AsyncTask
{
    /**
     * Values other than 0 to 3 fall into the default branches. Those branches treat such a value
     * like 1 in showResult and like 3 in doInBackground and onPostExecute.
     */
    public final int mode;
    
    /**
     * Holds a WeakReference to the ImageView in mode 0, so a discarded view can be collected
     * during the blur. It holds the fragment in mode 3 and the activity in modes 1 and 2.
     */
    public final Object target;
    
    /**
     * Holds the job input: the BlurHelper in mode 0, the PuzzleBackground in mode 1 and the FFmpeg
     * argument array in mode 2. Mode 3 leaves it null until doInBackground stores the File array
     * passed to execute.
     */
    public Object payload;
    
    public MediaTask(final BlurHelper payload, final ImageView imageView) {
        this.mode = 0;
        this.payload = payload;
        this.target = new WeakReference<>(imageView);
    }
    
    public MediaTask(final VideosFragment target) {
        this.mode = 3;
        this.target = target;
    }
    
    /**
     * Used for modes 1 and 2. The first argument, the activity, is stored as target, and the
     * second is stored as payload.
     */
    public MediaTask(final AppCompatActivity payload, final Object target, final int mode) {
        super();
        this.mode = mode;
        this.target = payload;
        this.payload = target;
    }
    
    /**
     * Main-thread delivery for the blur modes. Mode 0 sets the image only when both the view and
     * the bitmap are non-null. Other modes clear the activity's loading state and set the bitmap
     * as the puzzle view's background.
     */
    public final void showResult(final Bitmap bitmap) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                final PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity)target;
                puzzleViewActivity.setLoading(false);
                puzzleViewActivity.puzzleView.setBackground(new BitmapDrawable(puzzleViewActivity.getResources(), bitmap));
                return;
            }
            case 0: {
                final ImageView imageView = (ImageView)((WeakReference)target).get();
                if (imageView != null && bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
                return;
            }
        }
    }
    
    @Override
    public final Object doInBackground(final Object[] array) {
        final int mode = this.mode;
        switch (mode) {
            default: {
                // Mode 3 expects execute to get one File array. Each non-directory entry whose
                // name maps to a "video" MIME type is appended to the fragment's videos list, so
                // clip.mp4 is kept while notes.txt or a folder is skipped.
                this.payload = ((File[][])array)[0];
                int n2 = 0;
                while (true) {
                    if (n2 >= ((File[])this.payload).length) {
                        return ((VideosFragment)this.target).videos;
                    }
                    final File file = ((File[])this.payload)[n2];
                    if (!file.isDirectory()) {
                        final String path = file.getPath();
                        final int none = VideosFragment.NONE;
                        final String guessContentTypeFromName = URLConnection.guessContentTypeFromName(path);
                        if (guessContentTypeFromName != null && guessContentTypeFromName.startsWith("video")) {
                            final VideosFragment videosFragment = (VideosFragment)this.target;
                            final ArrayList videos = videosFragment.videos;
                            final String name = file.getName();
                            // Looks up the MediaStore video row whose _data column equals this
                            // file's path, to get the id used for the thumbnail.
                            final String[] projection = { "_id", "bucket_id", "bucket_display_name", "_data" };
                            final String[] selectionArgs = { file.getPath() };
                            final Cursor query = videosFragment.requireActivity().getContentResolver().query(MediaStore.Video.Media.getContentUri("external"), projection, "_data=? ", selectionArgs, null);
                            Bitmap thumbnail = null;
                            if (query != null && query.moveToNext()) {
                                final int int1 = query.getInt(query.getColumnIndexOrThrow("_id"));
                                // Kind 1 asks for the small thumbnail. A file with no MediaStore
                                // row is still added, with a null thumbnail.
                                thumbnail = MediaStore.Video.Thumbnails.getThumbnail(videosFragment.requireActivity().getContentResolver(), int1, 1, null);
                                query.close();
                            }
                            final long lastModified = file.lastModified();
                            videos.add(new Video(name, file, thumbnail, new Date(lastModified)));
                            // Reports the index of the file just added. onProgressUpdate only
                            // passes it to the superclass.
                            this.publishProgress(new Integer[] { n2 });
                        }
                    }
                    ++n2;
                }
            }
            // Modes 0 and 1 reach the same inner switch. Mode 0 blurs through the BlurHelper, and
            // mode 1 passes the puzzle background's bitmap and 5.0 to FilterUtils.blur.
            case 1: {
                switch (this.mode) {
                    default: {
                        return FilterUtils.blur(((BitmapDrawable)((PuzzleBackground)this.payload).drawable).getBitmap(), 5.0f);
                    }
                    case 0: {
                        return ((BlurHelper)this.payload).blur();
                    }
                }
            }
            case 0: {
                switch (this.mode) {
                    default: {
                        return FilterUtils.blur(((BitmapDrawable)((PuzzleBackground)this.payload).drawable).getBitmap(), 5.0f);
                    }
                    case 0: {
                        return ((BlurHelper)this.payload).blur();
                    }
                }
            }
            case 2: {
                int execute = 1;
                try {
                    // execute keeps its starting failure value 1 if the FFmpeg class or native
                    // library cannot be loaded.
                    execute = FFmpeg.execute((String[])this.payload);
                }
                catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                    unsatisfiedLinkError.printStackTrace();
                }
                catch (NoClassDefFoundError noClassDefFoundError) {
                    noClassDefFoundError.printStackTrace();
                }
                // The exit code is returned boxed and read back as an int in onPostExecute.
                return execute;
            }
        }
    }
    
    @Override
    public final void onPostExecute(final Object o) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 2: {
                super.onPostExecute(o);
                // Exit code 0 counts as success. The export is flagged pending, the dialog is
                // closed and the activity's onResume is called directly. If the activity is
                // paused, its ffmpegTask is also cancelled first.
                final int intValue = (int)o;
                try {
                    if (intValue == 0) {
                        if (((VideosCreateActivity)target).paused) {
                            ((VideosCreateActivity)target).exportPending = true;
                            ((VideosCreateActivity)target).dismissDownloadDialog();
                            ((VideosCreateActivity)target).ffmpegTask.cancel(true);
                        }
                        ((VideosCreateActivity)target).exportPending = true;
                        ((VideosCreateActivity)target).dismissDownloadDialog();
                        try {
                            ((VideosCreateActivity)target).onResume();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (intValue == 255) {
                        // Code 255 stops the library run and the task and closes the dialog
                        // without any message.
                        FFmpeg.cancel();
                        ((VideosCreateActivity)target).ffmpegTask.cancel(true);
                        ((VideosCreateActivity)target).dismissDownloadDialog();
                    }
                    else {
                        ((VideosCreateActivity)target).dismissDownloadDialog();
                        // Any other non-zero code closes the dialog, shows this toast and then
                        // cancels both the task and the library run.
                        Toast.makeText((VideosCreateActivity)target, "Creation Failed", 0).show();
                        ((VideosCreateActivity)target).ffmpegTask.cancel(true);
                        FFmpeg.cancel();
                    }
                }
                catch (NoClassDefFoundError noClassDefFoundError) {
                    // A failure to load the FFmpeg class during these calls is logged rather than
                    // crashing the main thread.
                    noClassDefFoundError.printStackTrace();
                }
                return;
            }
            case 1: {
                this.showResult((Bitmap)o);
                return;
            }
            case 0: {
                this.showResult((Bitmap)o);
                return;
            }
            default: {
                // Mode 3 result. An empty list hides the grid and shows the message view instead.
                // In both cases the refresh indicator started in onPreExecute is stopped
                // afterwards.
                final ArrayList list = (ArrayList)o;
                if (list.isEmpty()) {
                    ((VideosFragment)target).videoList.setVisibility(8);
                    ((VideosFragment)target).messageText.setVisibility(0);
                }
                else {
                    // Sorted in the reverse of Video's natural order before grouping. The loop
                    // below starts a header whenever a video's day differs from the current
                    // header's, so it relies on same-day videos sitting next to each other.
                    Collections.sort(list, Collections.reverseOrder());
                    final VideosFragment videosFragment = (VideosFragment)target;
                    final ArrayList list2 = new ArrayList();
                    Date date = new Date();
                    // Builds the display list with a header entry Video(true, date) before the
                    // first video and before each video whose day differs from the last header's.
                    // Videos at day 5 10:00, day 5 08:00 and day 4 23:00 give header(5), v1, v2,
                    // header(4), v3.
                    for (int i = 0; i < list.size(); ++i) {
                        final Video video = (Video)list.get(i);
                        if (i == 0) {
                            final Date lastModified = video.getLastModified();
                            list2.add(new Video(true, lastModified));
                            list2.add(video);
                            date = video.getLastModified();
                        }
                        else {
                            final Date lastModified2 = video.getLastModified();
                            final long time = date.getTime();
                            final Calendar instance = Calendar.getInstance();
                            instance.setTimeInMillis(time);
                            // Calendar fields 11, 12, 13 and 14 are hour of day, minute, second
                            // and millisecond. Zeroing them moves both times to local midnight, so
                            // only the calendar day is compared.
                            instance.set(11, 0);
                            instance.set(12, 0);
                            instance.set(13, 0);
                            instance.set(14, 0);
                            final long time2 = lastModified2.getTime();
                            final Calendar instance2 = Calendar.getInstance();
                            instance2.setTimeInMillis(time2);
                            instance2.set(11, 0);
                            instance2.set(12, 0);
                            instance2.set(13, 0);
                            instance2.set(14, 0);
                            // a new section header starts when the day changes
                            if ((int)Math.abs((instance2.getTimeInMillis() - instance.getTimeInMillis()) / 86400000L) > 0) {
                                list2.add(new Video(true, video.getLastModified()));
                                date = video.getLastModified();
                            }
                            list2.add(video);
                        }
                    }
                    videosFragment.videoList.setHasFixedSize(true);
                    videosFragment.getActivity();
                    // Uses one span per row. SectionSpanSizeLookup gets both the adapter and the
                    // manager to size header and video cells.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(videosFragment.getActivity(), 1);
                    videosFragment.videoList.setLayoutManager(gridLayoutManager);
                    final FragmentActivity activity = videosFragment.getActivity();
                    videosFragment.getActivity();
                    final ToolAdapter videoListAdapter = new ToolAdapter(activity, list2);
                    videosFragment.videoList.setAdapter(videoListAdapter);
                    gridLayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(videoListAdapter, gridLayoutManager));
                    videosFragment.videoList.setVisibility(0);
                    videosFragment.messageText.setVisibility(8);
                }
                ((VideosFragment)target).refreshLayout.setRefreshing(false);
                return;
            }
        }
    }
    
    @Override
    public final void onPreExecute() {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            // Mode 3 starts the fragment's refresh indicator, which onPostExecute stops. Mode 1
            // shows the activity's loading state, which showResult clears. Other modes add
            // nothing.
            case 3: {
                super.onPreExecute();
                ((VideosFragment)target).refreshLayout.setRefreshing(true);
                return;
            }
            case 2: {
                super.onPreExecute();
                return;
            }
            case 1: {
                ((PuzzleViewActivity)target).setLoading(true);
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
        }
    }
    
    @Override
    public final void onProgressUpdate(final Object[] array) {
        switch (this.mode) {
            default: {
                super.onProgressUpdate(array);
                return;
            }
            case 3: {
                super.onProgressUpdate((Integer[])array);
                return;
            }
        }
    }
}
