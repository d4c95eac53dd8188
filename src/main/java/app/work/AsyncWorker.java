/*
 * Runs several unrelated background jobs through one AsyncTask, picking the job by taskType and
 * casting the single target to the class that job needs, so a mismatched pair fails with
 * ClassCastException. For each type, onPreExecute shows that job's loading state, doInBackground
 * does the work on a worker thread, onProgressUpdate reports download percentages, and
 * onPostExecute hands the result back to the target on the main thread. Type 0 drains a
 * JobIntentService work queue, 2 starts video playback, 1 builds an ad URL for a WebView, 3 to 7
 * each produce a bitmap, and 8 downloads a sticker archive.
 */
package app.work;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import app.work.JobIntentService;

import app.adapter.ImagePickAdapter;
import app.adapter.StickerAdapter;
import app.callbacks.ExitDialogClickListener;
import app.callbacks.PlayerStateListener;
import app.collage.background.InstagramFragment;
import app.core2.AppData;
import app.core2.BooleanDefaults;

import com.google.android.gms.internal.ads.zzaqs;
import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import player.BufferLoadControl;
import player.PlayerController;

import buffer.BufferAllocator;
import common.AppConstants;
import lf.CropDialogFragment;
import device.ClientInfo;
import drawing.PathSnapshot;
import extract.ExtractorSet;
import factory.ViewUtils;
import filter.FilterDialogFragment;
import filter.FilterUtils;
import mosaic.MosaicFragment;
import render.RendererProvider;
import selection.PlayerTrackSelector;
import source.UriMediaSource;
import sticker.StickerFragment;
import model.StickerItem;
import app.util.FileNames;
import webads.AdWebLoader;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.features.mosaic.MosaicView;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

/**
 * Extends the raw AsyncTask, so parameters, progress values and results are plain Objects whose
 * real types depend on taskType: String[] for 3 and 7, Bitmap[] for 5, and Integer[] progress for
 * 8.
 */
public final class AsyncWorker
        extends AsyncTask {
    // selects which job this task runs
    public int taskType;

    /**
     * The one object every stage reads and updates: a JobIntentService for 0, AdWebLoader for 1,
     * VideosCreateActivity for 2, StickerAdapter for 3, CropDialogFragment for 4,
     * InstagramFragment for 5, MosaicFragment for 6, FilterDialogFragment for 7 and
     * StickerFragment for 8.
     */
    public final Object target;

    /**
     * Type 3: the adapter's progress dialog covers a thumbnail download, and the result ends the
     * adapter's activity.
     */
    public AsyncWorker(StickerAdapter stickerAdapter) {
        this(stickerAdapter, 3);
    }

    /**
     * Type 4 returns the crop view's cropped bitmap; every other type, of the callers only 6,
     * treats target as a MosaicFragment and flattens the painted strokes onto the original image.
     */
    public final Bitmap composeBitmap() {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 4:
                return ((CropDialogFragment) target).cropView.getCroppedBitmap();
            default:
                MosaicFragment mosaicFragment = (MosaicFragment) target;
                MosaicView mosaicView = mosaicFragment.mosaicView;
                Bitmap mosaicBitmap = mosaicFragment.mosaicBitmap;
                Bitmap originalBitmap = mosaicFragment.originalBitmap;
                int width = mosaicView.getWidth();
                int height = mosaicView.getHeight();
                // The overlay is sized to the view, not to the bitmap, so the stored paths are
                // replayed at the scale they were drawn on screen; the mosaic image is stretched
                // to fill it first.
                Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(overlay);
                canvas.drawBitmap(mosaicBitmap, null, new RectF(0.0f, 0.0f, width, height), null);
                // replay the recorded paths over the mosaic layer
                for (PathSnapshot snapshot : (Stack<PathSnapshot>) mosaicView.drawnPaths) {
                    canvas.drawPath(snapshot.path, snapshot.paint);
                }
                // The result takes the mosaic bitmap's size, with the original drawn first and the
                // overlay scaled over it. Example: a 1080x1440 view and a 540x720 mosaic bitmap
                // shrink every stroke by half, mapping view coordinates onto image pixels.
                Bitmap result = Bitmap.createBitmap(mosaicBitmap.getWidth(), mosaicBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(result);
                resultCanvas.drawBitmap(originalBitmap, null,
                        new RectF(0.0f, 0.0f, mosaicBitmap.getWidth(), mosaicBitmap.getHeight()), null);
                resultCanvas.drawBitmap(overlay, null,
                        new RectF(0.0f, 0.0f, mosaicBitmap.getWidth(), mosaicBitmap.getHeight()), null);
                return result;
        }
    }

    /**
     * Type 3 treats args[0] as a URL, downloads it and decodes it; other types, here type 7, pass
     * the fragment's preview bitmap and args[0] to FilterUtils.applyFilter.
     */
    public final Bitmap loadBitmap(String... args) {
        Bitmap bitmap = null;
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 3:
                String url = args[0];
                InputStream inputStream = null;
                try {
                    HttpURLConnection connection =
                            (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                                    new URL(url).openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    inputStream = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (NullPointerException ignored) {
                } catch (IOException ignored) {
                } catch (OutOfMemoryError ignored) {
                }
                // A NullPointerException, IOException or OutOfMemoryError is swallowed, and an
                // undecodable body also decodes to null; applyBitmap then still stores null as the
                // thumbnail and finishes the activity.
                return bitmap;
            default:
                bitmap = FilterUtils.applyFilter(((FilterDialogFragment) target).previewBitmap,
                        args[0]);
                return bitmap;
        }
    }

    /**
     * Only type 0 does work. It takes the next item, from the JobEngine when one is attached and
     * otherwise from the service's own list, runs the service's b(), then calls complete(), and
     * returns once the source yields nothing. Type 2 returns at once.
     */
    public final void drainWork() {
        WorkItem workItem;
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                while (true) {
                    JobEngine jobEngine = ((JobIntentService) target).b;
                    if (jobEngine != null) {
                        workItem = jobEngine.dequeueItem();
                    } else {
                        ArrayList queue = ((JobIntentService) target).j;
                        // The size check and the removal happen under the list's lock, so they act
                        // as one step against any other code locking the same list.
                        synchronized (queue) {
                            if (((JobIntentService) target).j.size()
                                    > 0) {
                                workItem =
                                        (WorkItem) ((JobIntentService) target).j.remove(0);
                            } else {
                                workItem = null;
                            }
                        }
                    }
                    if (workItem != null) {
                        workItem.getIntent();
                        ((JobIntentService) target).b();
                        // complete() reports the item finished only while the engine still holds
                        // job parameters; after onStopJob it does nothing.
                        workItem.complete();

                    } else
                        return;
                }
            default:
                return;
        }
    }

    /**
     * Type 0 calls the service's c(), the same hook onCancelled uses. Other types, in practice 2,
     * build a fresh player for the selected video streamed through the application's proxy URL.
     */
    public final void openVideo() {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                ((JobIntentService) target).c();
                return;
            default:
                VideosCreateActivity activity = (VideosCreateActivity) target;
                // The proxy lookup is first tried as a check: a NullPointerException, such as with
                // no selected data, shows a non-cancelable "Data Not Found!" dialog and skips all
                // player setup.
                try {
                    CollageApplication.getProxy(activity).c(activity.selectedData2.getVideo_url());
                } catch (NullPointerException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Data Not Found!").setCancelable(false).setPositiveButton(
                            "OK",new ExitDialogClickListener(activity,2));
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                }
                // The lookup is repeated to obtain the URL itself.
                String proxyUrl =
                        CollageApplication.getProxy(activity).c(activity.selectedData2.getVideo_url());
                BufferAllocator allocator = new BufferAllocator(16);
                AppConstants.checkState(true);
                AppConstants.checkState(true);
                // These checks compare the pairs 500/0, 1024/0, 1024/500, 1024/1024 and 1024/1024,
                // each labelled with the two buffer settings involved; the same numbers go to the
                // load control below.
                BufferLoadControl.requireAtLeast(500, 0, "bufferForPlaybackMs", "0");
                BufferLoadControl.requireAtLeast(1024, 0, "bufferForPlaybackAfterRebufferMs", "0");
                BufferLoadControl.requireAtLeast(1024, 500, "minBufferMs", "bufferForPlaybackMs");
                BufferLoadControl.requireAtLeast(1024, 1024, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                BufferLoadControl.requireAtLeast(1024, 1024, "maxBufferMs", "minBufferMs");
                AppConstants.checkState(true);
                AppConstants.checkState(true);
                AppConstants.checkState(true);
                BufferLoadControl loadControl = new BufferLoadControl(allocator, 1024, 1024, 500, 1024, -1, true);
                try {
                    // Any previous player is stopped and released before being replaced; an
                    // exception here is swallowed and setup carries on.
                    activity.progressTracker = new PlayerTrackSelector();
                    PlayerController playerController = activity.playbackController;
                    if (playerController != null) {
                        playerController.stop();
                        activity.playbackController.release();
                    }
                    PlayerTrackSelector trackSelector = (PlayerTrackSelector) activity.progressTracker;
                    activity.playbackController = ViewUtils.createPlayer(activity, new RendererProvider(activity), trackSelector, loadControl);
                } catch (Exception e) {
                    e.toString();
                }
                android.support.v4.media.session.h_2 mediaSession =
                        new android.support.v4.media.session.h_2(activity, ClientInfo.agentFor(activity));
                ExtractorSet extractorSet = new ExtractorSet();
                // The media source reads the proxy URL, not the original video URL.
                activity.dataLoader = new UriMediaSource(Uri.parse(proxyUrl), mediaSession, extractorSet);
                activity.playerView.setPlayer(activity.playbackController);
                activity.playbackController.prepare(activity.dataLoader);
                activity.playbackController.setRepeatMode(2);
                // TRUE_VALUE works as a one-shot switch: when false, this player starts paused and
                // the flag is reset, so the next call starts playing.
                if (BooleanDefaults.TRUE_VALUE) {
                    activity.playbackController.setPlayWhenReady(true);
                } else {
                    activity.playbackController.setPlayWhenReady(false);
                    BooleanDefaults.TRUE_VALUE = true;
                }
                PlayerController playerController2 = activity.playbackController;
                PlayerStateListener playerStateListener = new PlayerStateListener(activity, 1);
                playerController2.listeners.add(playerStateListener);
                // After the listener is attached, playback moves to the start and is prepared
                // again with the same source.
                activity.playbackController.seekTo(0, 0L);
                activity.playbackController.prepare(activity.dataLoader);
                ImagePickAdapter imagePickAdapter = activity.selectionAdapter;
                // The selection adapter is pointed at the shared static list of selected videos
                // before d() is called on it.
                imagePickAdapter.paths = VideosPlayActivity.selectedVideos;
                imagePickAdapter.d();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                drainWork();
                return null;
            case 1:
                String logMessage = "";
                // Waits at most 1000 ms for the ad signals; on interruption, failure or timeout
                // the error is logged and adSignals keeps whatever value it held before.
                try {
                    AdWebLoader loader = (AdWebLoader) target;
                    loader.adSignals = (zzaqs) loader.adSignalsFuture.get(1000L,
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    zzbzr.zzk(logMessage, e);
                }
                AdWebLoader webLoader = (AdWebLoader) target;
                // The query carries query, pubId and mappver from requestInfo plus every entry of
                // its extra map.
                Uri.Builder buildUpon = new Uri.Builder();
                buildUpon.scheme("https://").appendEncodedPath((String)
                        zzbct.zzd.zze());
                androidx.appcompat.widget.w_2 requestInfo = webLoader.requestInfo;
                buildUpon.appendQueryParameter("query",
                        (String) requestInfo.i);
                buildUpon.appendQueryParameter("pubId",
                        (String) requestInfo.e);
                buildUpon.appendQueryParameter("mappver",
                        (String) requestInfo.m);
                Map<String, String> map =
                        (Map<String, String>) requestInfo.f_3;
                for (String key : map.keySet()) {
                    buildUpon.appendQueryParameter(key,
                            map.get(key));
                }
                Uri build = buildUpon.build();
                zzaqs signals = webLoader.adSignals;
                // When signals are present they rewrite the URI; if that throws, the unmodified
                // URI is used.
                if (signals != null) {
                    try {
                        build = signals.zzb(build,
                                webLoader.context);
                    } catch (zzaqt
                            e) {
                        zzbzr.zzk("Unable to process ad data",
                                e);
                    }
                }
                // Passes zzq(), "#" and the encoded query to FileNames.join; onPostExecute loads
                // the result in the WebView.
                return FileNames.join(webLoader.zzq(), "#", build.getEncodedQuery());
            case 2:
                drainWork();
                return null;
            case 3:
                return loadBitmap((String[]) params);
            case 4:
                return composeBitmap();
            case 5:
                // The input bitmap is recycled and its array slot cleared once transformed, so
                // callers must not reuse the bitmap they passed in.
                Bitmap[] bitmaps = (Bitmap[]) params;
                Bitmap transformed = FilterUtils.transform(bitmaps[0]);
                bitmaps[0].recycle();
                bitmaps[0] = null;
                return transformed;
            case 6:
                return composeBitmap();
            case 7:
                return loadBitmap((String[]) params);
            default:
                // Type 8: downloads the zip of the category's first sticker item into the app's
                // files directory under "Sticker Module" and returns Boolean.TRUE. Any exception
                // gives null, which onPostExecute treats as a failed download.
                try {
                    URL url =
                            new URL(((StickerItem) ((StickerFragment) target).stickerDb.getItems(
                                    ((StickerFragment) target).categoryName).get(0)).zipUrl);
                    URLConnection connection =
                            (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                                    new URL(url.toString()).openConnection());
                    int contentLength = connection.getContentLength();
                    File file = new File(((StickerFragment) target).requireActivity().getFilesDir().getAbsolutePath()
                            + "/Sticker Module/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The zip is written here. stickerFolder then holds this zip path and
                    // downloadUrl the folder path it is unzipped into, and onPostExecute relies on
                    // both.
                    File zipFile = new File(file, ((StickerItem) ((StickerFragment) target).stickerDb.getItems(
                            ((StickerFragment) target).categoryName).get(0)).name + ".zip");
                    ((StickerFragment) target).stickerFolder = ((StickerFragment) target).requireActivity().getFilesDir().getAbsolutePath()
                            + "/Sticker Module/" + ((StickerItem) ((StickerFragment) target).stickerDb.getItems(
                            ((StickerFragment) target).categoryName).get(0)).name + ".zip";
                    ((StickerFragment) target).downloadUrl = ((StickerFragment) target).requireActivity().getFilesDir().getAbsolutePath()
                            + "/Sticker Module/" + ((StickerItem) ((StickerFragment) target).stickerDb.getItems(
                            ((StickerFragment) target).categoryName).get(0)).name + "/";
                    FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                    InputStream inputStream = connection.getInputStream();
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += (long) read;
                        // The percentage is computed in long, so 100 * total cannot overflow int.
                        // Example: contentLength 4096 after three 1024-byte reads gives 100 * 3072
                        // / 4096 = 75. An unknown length of -1 gives negative values, and a length
                        // of 0 throws ArithmeticException, ending in null.
                        publishProgress(new Integer[]{(int) ((100 * total) / ((long) contentLength))});
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
        }
    }

    /**
     * Called from onPostExecute on the main thread for types 3 to 7; the default branch serves
     * type 7.
     */
    public final void applyBitmap(Bitmap bitmap) {

        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 3:
                super.onPostExecute(bitmap);
                // Stores the thumbnail globally, closes the dialog if it is up, and finishes the
                // activity with -1, Activity.RESULT_OK, even when bitmap is null.
                AppData.thumbnail = bitmap;
                if (((StickerAdapter) target).progressDialog != null
                        && ((StickerAdapter) target).progressDialog.isShowing()) {
                    ((StickerAdapter) target).progressDialog.dismiss();
                }
                ((StickerAdapter) target).activity.setResult(-1);
                ((StickerAdapter) target).activity.finish();
                return;
            case 4:
                // The dialog is dismissed even if hiding the loading state or the callback throws.
                try {
                    ((CropDialogFragment) target).showLoading(false);
                    ((CropDialogFragment) target).bitmapCallback.onBitmapLoaded(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((CropDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 5:
                ((InstagramFragment) target).setLoadingVisible(false);
                // dataSource must be an EditImageActivity; its image is replaced and its mode set
                // before refreshPhotoView redraws it.
                EditImageActivity editImageActivity = (EditImageActivity) ((InstagramFragment) target).dataSource;
                editImageActivity.photoEditorView.setImageSource(bitmap);
                editImageActivity.currentMode = 1;
                editImageActivity.refreshPhotoView();
                ((InstagramFragment) target).dismissAllowingStateLoss();
                return;
            case 6:
                ((MosaicFragment) target).setLoadingVisible(false);
                // Same hand-off for the mosaic editor, except that no refresh is called and the
                // fragment closes through close(false, false).
                EditImageActivity editActivity = (EditImageActivity) ((MosaicFragment) target).editor;
                editActivity.photoEditorView.setImageSource(bitmap);
                editActivity.currentMode = 1;
                ((MosaicFragment) target).close(false, false);
                return;
            default:
                ((FilterDialogFragment) target).previewImage.setImageBitmap(bitmap);
                try {
                    ((FilterDialogFragment) target).setLoadingVisible(false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onCancelled(Object result) {
        switch (this.taskType) {
            case 0:
                ((JobIntentService) this.target).c();
                return;
            default:
                super.onCancelled(result);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                openVideo();
                return;
            case 1:
                String url = (String) result;
                WebView webView = ((AdWebLoader) target).webView;
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            case 2:
                openVideo();
                return;
            case 3:
                applyBitmap((Bitmap) result);
                return;
            case 4:
                applyBitmap((Bitmap) result);
                return;
            case 5:
                applyBitmap((Bitmap) result);
                return;
            case 6:
                applyBitmap((Bitmap) result);
                return;
            case 7:
                applyBitmap((Bitmap) result);
                return;
            default:
                StickerFragment stickerFragment = (StickerFragment) target;
                // A failed download leaves no usable zip, so the download views are restored.
                if (result == null) {
                    stickerFragment.downloadLayout.setVisibility(View.GONE);
                    stickerFragment.bigThumb.setVisibility(View.VISIBLE);
                    stickerFragment.adButton.setVisibility(View.VISIBLE);
                    return;
                }

                try {
                    // Unzips only when the target folder is missing, so an earlier extraction is
                    // reused; unzip errors are printed and the stickers are still loaded.
                    if (!new File(stickerFragment.downloadUrl).exists()) {
                        StickerFragment.unzip(stickerFragment.stickerFolder, stickerFragment.downloadUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stickerFragment.downloadLayout.setVisibility(View.GONE);
                try {
                    // A NullPointerException while loading, such as with no item for the category,
                    // is swallowed.
                    stickerFragment.loadStickers(((StickerItem) stickerFragment.stickerDb.getItems(stickerFragment.categoryName).get(0)).name);
                    return;
                } catch (NullPointerException e) {
                    e.getMessage();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                ((StickerAdapter) target).progressDialog = new ProgressDialog(((StickerAdapter) target).activity);
                ((StickerAdapter) target).progressDialog.setTitle("Sticker Downloading");
                ((StickerAdapter) target).progressDialog.setMessage("Please Wait...");
                ((StickerAdapter) target).progressDialog.setIndeterminate(false);
                try {
                    // The dialog is shown only while the activity is not finishing, and a failure
                    // to show it is printed rather than thrown.
                    if (!((StickerAdapter) target).activity.isFinishing()) {
                        ((StickerAdapter) target).progressDialog.show();
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                ((CropDialogFragment) target).showLoading(true);
                return;
            case 5:
                ((InstagramFragment) target).setLoadingVisible(true);
                return;
            case 6:
                ((MosaicFragment) target).setLoadingVisible(true);
                return;
            case 7:
                ((FilterDialogFragment) target).setLoadingVisible(true);
                return;
            case 8:
                // The download layout is made visible (0 is View.VISIBLE) and the thumbnail and ad
                // button stay hidden until onPostExecute.
                super.onPreExecute();
                ((StickerFragment) target).bigThumb.setVisibility(View.GONE);
                ((StickerFragment) target).downloadLayout.setVisibility(0);
                ((StickerFragment) target).adButton.setVisibility(View.GONE);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 8:
                Integer[] values = (Integer[]) progress;
                ((StickerFragment) target).progressBar.setProgress(values[0]);
                ((StickerFragment) target).percentageText.setText(values[0].toString() + "%");
                return;
            default:
                super.onProgressUpdate(progress);
                return;
        }
    }

    /**
     * General constructor; taskType and target must form one of the pairs listed on the target
     * field.
     */
    public AsyncWorker(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Type 1: builds an ad URL and loads it in the loader's WebView.
     */
    public AsyncWorker(AdWebLoader adWebLoader) {
        this.taskType = 1;
        this.target = adWebLoader;
    }

    /**
     * Type 2: doInBackground does nothing and onPostExecute starts playback for the activity.
     */
    public AsyncWorker(VideosCreateActivity videosCreateActivity) {
        this(videosCreateActivity, 2);
    }
}
