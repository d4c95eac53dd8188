/*
 * Plays one video in a full-screen player and offers download, share and delete actions, choosing
 * between a local copy and a streamed one. onCreate takes the video from
 * BaseActivity.selectedData, or from a server lookup when a notification left an id in
 * Notification_Receive.lastVideoId. It then scans the saved folder with loadLocalVideos and plays
 * a matching file directly; otherwise showVideoState streams the video or shows a no-internet
 * dialog. initPlayer keeps the player in a static field and releases any earlier one before
 * building a new one. The download and zip dialogs are prepared in onCreate before startDownload
 * uses their progress views, and back navigation may show an interstitial once a click counter
 * reaches its threshold.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import static android.graphics.Color.TRANSPARENT;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter;
import static photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.MYSECRET;
import static photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.appOpenManager;
import static photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getIsAdsTypeNo;
import static photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.a0_2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import com.google.android.exoplayer2.util.Util;

import app.callbacks.VideosClickListener;
import app.callbacks.ClickHandler;
import app.callbacks.StoryLoadTask;
import app.callbacks.VideoLoadTask;
import app.callbacks.VideosDismissListener;
import app.callbacks.DialogClickListener;
import app.callbacks.VideoResponseCallback;
import app.callbacks.VideoUpdateCallback;
import app.callbacks.VideoPlayerListener;
import app.callbacks.VideoLoadTask2;
import app.callbacks.VideoDownloadTask;
import app.callbacks.ShareLinkCallback2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.j0_2;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import queue.TaskQueue;
import queue.WorkerThread;

import java.io.File;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import playback.BufferLoadControl;
import player.PlayerController;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import links.DynamicLinksEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import linkservice.DynamicLinksService;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;
import photo.collage.maker.selfie.beautycamera.utils.Notification_Receive;

import app.core2.AppUtils;
import app.core2.ApiClients;
import app.core2.ApiService;

import androidx.core.content.ContextCompat;

import builders.LinkBuilder;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import platform.AppConstants;
import platform.PackageInfoHelper;

import retrofit2.Call;

import helpers.ListSizeHelper;

import downloader.DownloaderConfig;

import stack.HttpStack;

import com.google.android.exoplayer2.DefaultRenderersFactory;


import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class VideosPlayActivity extends BaseActivity {
    public static int requestCode = 23;
    /**
     * Static, so it outlives a single instance; initPlayer releases whatever it held before
     * replacing it, and onPause, onBackPressed and onDestroy all act on it.
     */
    public static PlayerController player;
    public VideosClass.Datas.Datass videoData;
    /**
     * Set by setupDownloadDialog and then replaced by setupZipDialog, both built from a
     * DownloaderConfig; onBackPressed reads its e field as a TaskQueue to stop the worker threads.
     */
    public a0_2 imageLoader;


    public MediaSource mediaSource;
    public PlayerView playerView;
    public Dialog downloadDialog;
    public Dialog zipDialog;
    public RoundedHorizontalProgressBar downloadProgressBar;
    public TextView downloadProgressText;
    public RoundedHorizontalProgressBar zipProgressBar;
    public TextView zipProgressText;
    public final Handler uiHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public ImageView backButton, createButton;
    public TextView shareButton, deleteButton, viewCountView, shareCountView, saveCountView, savedCountView;
    /**
     * Paths of video files over 1024 bytes in the saved folder, refilled by loadLocalVideos and
     * matched against the video name in onCreate.
     */
    public final ArrayList<String> localVideoPaths = new ArrayList<>();
    public VideoDownloadTask fetchTask;
    public ProgressBar progressBar;
    public DefaultBandwidthMeter bandwidthMeter;
    public static String stateFlag = "false";
    public static String interstitialAdId;
    /**
     * Checked in onResume: when true, the story task and interstitial run once and it is reset;
     * onPause sets it to false.
     */
    public Boolean wasPaused = false;
    public boolean isSwiped = true;
    public VideoLoadTask2 downloadTask;
    public File savedFile;
    /**
     * Holds the intent's saved_file_path, a matched local file (possibly an output.mp4 inside the
     * extracted folder), or the remote URL set by showVideoState; initPlayer plays it only when
     * videoData is null.
     */
    public String currentVideoPath = "";
    public int savedPosition;

    /**
     * Abbreviates a count string by powers of a thousand: floor(log10(n)) is the digit count minus
     * one, and dividing that by 3 gives the suffix index. For "1500", digits = 3 and groups = 1,
     * so 1500 / 10^3 = 1.5 and the result is "1.5k". For "1234567", groups = 2 and 1.234567
     * formats to "1.2M". Below 1000, for example "999" (digits 2), the value prints with grouping
     * as "999". Non-numeric or null input throws NumberFormatException from parseInt.
     */
    @SuppressLint("DefaultLocale")
    public static String formatCount(String value) {
        int count = Integer.parseInt(value);
        char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long n = (long) count;
        // For 0, log10 gives negative infinity, which casts to Integer.MIN_VALUE, so the first
        // branch prints "0".
        int numOfDigits = (int) Math.floor(Math.log10((double) n));
        int numOfGroups = numOfDigits / 3;
        if (numOfDigits < 3 || numOfGroups >= c.length) {
            DecimalFormat df = new DecimalFormat("#,##0");
            return df.format(count);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            double groupValue = n / Math.pow(10, (numOfGroups * 3));
            return df.format(groupValue) + c[numOfGroups];
        }
    }

    public static final ArrayList<String> selectedVideos = new ArrayList<>();
    public static final ArrayList savedVideos = new ArrayList<>();
    public static final ArrayList sharedVideos = new ArrayList<>();
    public static final ArrayList cachedVideos = new ArrayList<>();
    public static JSONObject jsonObject;
    public static JSONArray jsonArray;
    public static final ArrayList<String> pendingVideos = new ArrayList<>();
    public static final ArrayList<String> failedVideos = new ArrayList<>();
    public Boolean newFlag = false;
    public boolean isReady = false;
    /**
     * Static name of the downloaded asset, the last path segment of the asset URL (".../pack.zip"
     * gives "pack.zip"); startDownload joins it to the root and download directories.
     */
    public static String currentFileName = "";
    public Boolean isPaused = false;

    /**
     * Picks one of three modes from its argument and connectivity. Null means a local file: delete
     * and share show, the remote-only controls hide, and initPlayer plays currentVideoPath. A
     * video with a network connection records its URL, hides the local-only buttons and hands off
     * to VideoLoadTask. Without a connection, a non-cancelable no-internet dialog appears, and
     * only a tap on its layout, passed to ClickHandler with the video and mode 1, leads on.
     */
    public final void showVideoState(VideosClass.Datas.Datass videoInfo) {
        if (videoInfo == null) {
            deleteButton.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
            createButton.setVisibility(GONE);
            viewCountView.setVisibility(GONE);
            savedCountView.setVisibility(GONE);
            saveCountView.setVisibility(GONE);
            // initPlayer decides by the videoData field, not by this argument; when called from
            // onCreate, both are null on this path.
            initPlayer();
        } else if (AppUtils.isNetworkConnected(VideosPlayActivity.this)) {
            currentVideoPath = videoInfo.getVideo_url();
            deleteButton.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            new VideoLoadTask(this).execute();
        } else {
            Dialog dialog = new Dialog(VideosPlayActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
            dialog.setContentView(R.layout.dialog_nointernet);
            // Without setCancelable(false), back would close the dialog and leave the screen with
            // no player started.
            dialog.setCancelable(false);
            LinearLayout llDialog = (LinearLayout) dialog.findViewById(R.id.dialog_ll);
            llDialog.setOnClickListener(new ClickHandler(VideosPlayActivity.this, dialog, videoInfo, 1));

            dialog.show();
        }

    }

    @Override
    public final void onBackPressed() {
        // Each back press adds one. With a threshold of 3 from getUserClickCounter, the third
        // press with a loaded ad shows it, and the counter returns to 0 only when an ad is shown.
        CollageApplication.Ads_Counter++;

        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // The whole teardown of the download workers is nested under this check, so it runs only
        // when a player exists.
        if (player != null) {
            player.setPlayWhenReady(false);
            if (imageLoader != null) {
                TaskQueue taskQueue = (TaskQueue) imageLoader.e;
                if (taskQueue != null) {
                    // Locking on tasks keeps other threads from changing the list while it is
                    // walked.
                    synchronized (taskQueue.tasks) {
                        Iterator queuedTasks = taskQueue.tasks.iterator();
                        while (queuedTasks.hasNext()) {
                            ListSizeHelper.castItem(queuedTasks.next());
                            // Every queued task is walked here; the queue is cleared below.
                        }
                    }

                    taskQueue.tasks.clear();

                    if (taskQueue.dispatcher != null) {
                        taskQueue.dispatcher = null;
                    }

                    if (taskQueue.workers != null) {
                        // Each worker gets both the quit flag and an interrupt, and then the array
                        // slots and the array are nulled. Clearing imageLoader.e makes the cast
                        // above yield null on a later press, so this teardown runs once per
                        // loader.
                        for (WorkerThread thread : taskQueue.workers) {
                            if (thread != null) {
                                thread.quit = true;
                                thread.interrupt();
                            }
                        }
                        for (int i = 0; i < taskQueue.workers.length; i++) {
                            taskQueue.workers[i] = null;
                        }
                        taskQueue.workers = null;
                    }
                    imageLoader.e = null;
                }
            }
            if (player != null) {
                player.stop();
                player.release();
            }
        }

        // The ad check runs after finish(), with this activity still passed to show().
        finish();
        if (!AppUtils.isPremium(VideosPlayActivity.this) && !getIsAdsTypeNo()) {
            // Scans the ad unit list from SplashActivity for the enabled
            // interstitial_video_download_back entry. The ad shows only if
            // MainActivity.interstitialAd is non-null, and appOpenManager.isAdShow is set to true
            // alongside it; exceptions from show are caught and printed.
            for (int i = 0; i < ListSizeHelper.count(SplashActivity.Companion); i++) {
                if (SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_video_download_back") && SplashActivity.adsAdUnit.get(i).getEnableAds() && Ads_Counter >= getUserClickCounter()) {
                    try {
                        if (MainActivity.interstitialAd != null) {
                            MainActivity.interstitialAd.show(VideosPlayActivity.this);
                            appOpenManager.isAdShow = true;
                            Ads_Counter = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Binds views, resets the static state and scans local files, then picks the video and how to
     * play it; click listeners are attached afterwards and the interstitial load is requested
     * last.
     */
    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_play);

        getWindow().setBackgroundDrawable(null);
        // Keeps the display on while this window is visible, so the screen does not time out
        // during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressBar = findViewById(R.id.p_bar);
        playerView = findViewById(R.id.pv_video_player);
        createButton = findViewById(R.id.create_button);
        deleteButton = findViewById(R.id.creation_delete);
        shareButton = findViewById(R.id.creation_share);
        viewCountView = findViewById(R.id.videoview);
        shareCountView = findViewById(R.id.sharecount);
        saveCountView = findViewById(R.id.savecount);
        savedCountView = findViewById(R.id.savedcount);
        backButton = findViewById(R.id.ib_icon_back);

        // These lists and stateFlag are static and keep their contents from any earlier instance, so
        // they are reset for each new screen.
        selectedVideos.clear();
        savedVideos.clear();
        cachedVideos.clear();
        sharedVideos.clear();
        stateFlag = "false";

        pendingVideos.clear();
        failedVideos.clear();

        // Must run before the match loop below, which reads localVideoPaths.
        loadLocalVideos();

        // A non-zero id means the screen was opened from a notification; it is reset to 0 after
        // the lookup, so the next opening uses BaseActivity.selectedData.
        int videoId = Notification_Receive.lastVideoId;
        if (videoId == 0) {
            videoData = BaseActivity.selectedData;

            try {
                // getStringExtra returns null when the extra is absent, so currentVideoPath may be
                // null here.
                currentVideoPath = getIntent().getStringExtra("saved_file_path");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both dialogs need videoData and stay null without it; reportStat(1) then sends
            // status 1 for this video.
            setupDownloadDialog();
            setupZipDialog();
            reportStat(1);

            // A null videoData or a non-numeric count raises an exception, which is caught, so the
            // count labels keep their existing text.
            try {
                saveCountView.setText(formatCount(videoData.getVideo_save_count()));
                shareCountView.setText(formatCount(videoData.getVideo_share_count()));
                savedCountView.setText(formatCount(videoData.getVideo_save_count()));
                viewCountView.setText(formatCount(videoData.getVideo_view()));
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
            }

            boolean found = false;
            // set when playing a local copy failed; then the online fallback is skipped
            boolean failed = false;
            // Matches by substring of the video name in each path and does not stop at the first
            // hit; every match re-runs initPlayer, which releases the previous player.
            for (int i = 0; i < localVideoPaths.size(); i++) {
                boolean matches;
                try {
                    matches = localVideoPaths.get(i).contains(videoData.getName());
                } catch (NullPointerException e) {
                    break;
                }
                if (matches) {
                    try {
                        currentVideoPath = localVideoPaths.get(i);
                        saveCountView.setVisibility(GONE);
                        savedCountView.setVisibility(VISIBLE);
                        initPlayer();
                        if (videoData != null) {
                            // An asset URL ending in "/pack.zip" gives "pack.zip". If a folder of
                            // that name exists under the root directory, its output.mp4 becomes
                            // currentVideoPath, after the player has already started on the
                            // matched file.
                            currentFileName = videoData.getAsset_url().substring(videoData.getAsset_url().lastIndexOf('/') + 1);
                            File file = new File(AppUtils.getRootDirectory(VideosPlayActivity.this) + currentFileName);
                            if (file.exists()) {
                                // listFiles returns null when the path is a file rather than a
                                // folder; the resulting exception sets failed and stops the scan.
                                for (File file1 : file.listFiles()) {
                                    if (file1.getName().equals("output.mp4")) {
                                        currentVideoPath = file1.getAbsolutePath();
                                        break;
                                    }
                                }
                            }
                        }
                        found = true;
                    } catch (NullPointerException e) {
                        failed = true;
                        break;
                    }
                }
            }

            // Streams the video or shows the offline dialog only when no local copy played and no
            // local lookup failed.
            if (!found && !failed) {
                showVideoState(videoData);
            }
        } else {
            // VideoResponseCallback receives the id; none of the local scan or dialog setup above
            // runs on this path.
            loadVideoById(videoId);
            Notification_Receive.lastVideoId = 0;
        }

        // The integer given to each VideosClickListener is the only thing telling these listeners
        // apart; 7 and 8 go to the dialogs' cancel buttons.
        createButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 0));
        backButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 1));
        saveCountView.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 2));
        savedCountView.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 3));
        shareCountView.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 4));
        shareButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 5));
        deleteButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 6));

        MainActivity.loadInterstitialAd();
    }

    @Override
    public final void onPause() {
        // onPause clears wasPaused, so onResume reruns the story task only when wasPaused is set
        // to true between pause and resume.
        isPaused = true;
        wasPaused = false;
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Passes the video URL to the application's proxy and ignores the result. A
     * NullPointerException, such as from a null videoData, shows a non-cancelable "Data Not
     * Found!" alert whose OK button goes to DialogClickListener mode 2.
     */
    public final void preloadVideo() {
        try {
            CollageApplication.getProxy(VideosPlayActivity.this).c(videoData.getVideo_url());
        } catch (NullPointerException e) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VideosPlayActivity.this);
            alertDialogBuilder.setMessage("Data Not Found!").setCancelable(false).setPositiveButton("OK", new DialogClickListener(VideosPlayActivity.this, 2));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Sends the given status for the current video's numeric id and handles the reply with
     * VideoUpdateCallback mode 0; nothing is sent when videoData is null.
     */
    public final void reportStat(int status) {
        try {
            if (videoData != null) {
                ((Call) ApiClients.getVideoRetrofit().create(ApiService.class).updateVideo(MYSECRET, Integer.parseInt(videoData.getId()), status))
                        .enqueue(new VideoUpdateCallback(VideosPlayActivity.this, 0));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests details for a video id and leaves the rest to VideoResponseCallback, which is given
     * the same id.
     */
    public final void loadVideoById(int i) {
        try {
            ApiClients.getVideoRetrofit().create(ApiService.class).fetchVideoDetails(MYSECRET, i)
                    .enqueue(new VideoResponseCallback(VideosPlayActivity.this, i));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds localVideoPaths from the saved folder, keeping files whose name-guessed MIME type
     * starts with "video" and that are over 1024 bytes, so a 1024-byte file is skipped. If the
     * folder is missing, listFiles returns null, the exception is caught, and the list stays empty
     * because it was cleared first.
     */
    public final void loadLocalVideos() {
        try {
            localVideoPaths.clear();
            File dataFile = new File(AppUtils.getSavedFolderPath(VideosPlayActivity.this));
            for (File file : dataFile.listFiles()) {
                String mimeType = URLConnection.guessContentTypeFromName(file.getPath());
                if (mimeType != null && mimeType.startsWith("video") && file.length() > 1024) {
                    localVideoPaths.add(file.getPath());
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a long dynamic link carrying the video id and this app's package name as the Android
     * parameter, then requests a short link whose result goes to ShareLinkCallback2.
     * PackageInfoHelper must be initialized before getInstance is used, and checkActive runs
     * before its context is read.
     */
    public final void shareVideo() {
        PackageInfoHelper.initialize(VideosPlayActivity.this);
        try {
            if (videoData != null) {
                DynamicLinksService builder = (DynamicLinksService) DynamicLinksEntry.getInstance();
                LinkBuilder builder1 = new LinkBuilder(builder);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera&data="
                        + videoData.getId());
                ((Bundle) builder1.linkParameters).putParcelable("link", uri);
                builder1.prepareLink();
                PackageInfoHelper.getInstance();
                Bundle bundle = new Bundle();
                PackageInfoHelper app = PackageInfoHelper.getInstance();
                app.checkActive();
                bundle.putString("apn", app.applicationContext.getPackageName());
                builder1.setAndroidParameters(bundle);
                Uri link = builder1.buildLink().getUri();
                DynamicLinksService dynamicBuilder = (DynamicLinksService) DynamicLinksEntry.getInstance();
                LinkBuilder mShareDynamicLink = new LinkBuilder(dynamicBuilder);
                ((Bundle) mShareDynamicLink.shortLinkParameters).putParcelable("dynamicLink", link);
                mShareDynamicLink.buildShortLink().addOnCompleteListener(VideosPlayActivity.this, new ShareLinkCallback2(VideosPlayActivity.this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startDownload() {
        int api = Build.VERSION.SDK_INT;
        // Which permissions count depends on the API level: from 33, both media read permissions;
        // below it, external storage read and write. A result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (api >= 33 ? ContextCompat.checkSelfPermission(VideosPlayActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == 0
                && ContextCompat.checkSelfPermission(VideosPlayActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == 0
                : ContextCompat.checkSelfPermission(VideosPlayActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                && ContextCompat.checkSelfPermission(VideosPlayActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            if (AppUtils.isNetworkConnected(VideosPlayActivity.this)) {
                try {
                    if (videoData != null) {
                        // Reports the download to the server with VideoUpdateCallback mode 1
                        // before the file work starts.
                        ApiClients.getVideoRetrofit().create(ApiService.class).fetchVideoCount(videoData.getId())
                                .enqueue(new VideoUpdateCallback(VideosPlayActivity.this, 1));

                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        // Uses currentFileName from onCreate; an existing entry under the root
                        // directory means the asset is already there, so only the story task and
                        // the interstitial run.
                        File file = new File(AppUtils.getRootDirectory(VideosPlayActivity.this) + currentFileName);
                        if (file.exists()) {
                            new StoryLoadTask(this).execute();
                            showInterstitialAd(videoData);
                        } else {
                            if (player != null) {
                                player.setPlayWhenReady(false);
                            }
                            if (zipDialog != null) {
                                zipDialog.show();
                            }
                            // Downloads the asset into the download directory and reports progress
                            // through the zip dialog's text and bar, which stay null unless
                            // setupZipDialog built them.
                            downloadTask = new VideoLoadTask2(this, videoData.getAsset_url(),
                                    AppUtils.getDownloadDirectory(VideosPlayActivity.this) + currentFileName, zipProgressText, zipProgressBar, zipDialog);
                            downloadTask.execute(new String[0]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
                dialog.setContentView(R.layout.dialog_nointernet);
                LinearLayout llDialog = dialog.findViewById(R.id.dialog_ll);
                // Unlike the offline dialog in showVideoState, this one stays cancelable.
                llDialog.setOnClickListener(new j0_2(this, dialog, 6));

                dialog.show();
            }
        } else {
            Toast.makeText(this, getString(R.string.no_permission_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a downloader with a 3-thread OkHttp stack into imageLoader, plus a non-cancelable
     * dialog showing the video name whose progress views are kept for startDownload. Only its
     * cancel button, listener 8, gets a click handler, and dismissal goes to VideosDismissListener
     * mode 1. Nothing is built when videoData is null.
     */
    @SuppressLint("DefaultLocale")
    public final void setupZipDialog() {
        if (videoData != null) {
            DownloaderConfig config = new DownloaderConfig(2);
            config.context = this;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpClient client = clientBuilder.build();
            config.stack = new HttpStack(client);
            config.threadCount = 3;
            imageLoader = config.build();
            zipDialog = new Dialog(VideosPlayActivity.this);
            zipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            zipDialog.setContentView(R.layout.zipdownload_dialog);
            zipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
            zipDialog.setCanceledOnTouchOutside(false);
            zipDialog.setCancelable(false);
            zipDialog.setOnDismissListener(new VideosDismissListener(VideosPlayActivity.this, 1));
            TextView tvTitle = zipDialog.findViewById(R.id.tv_effect_name);
            tvTitle.setText(videoData.getName());
            zipProgressBar = zipDialog.findViewById(R.id.rh_progress_bar);
            zipProgressText = zipDialog.findViewById(R.id.download_progress);
            View cancelButton = zipDialog.findViewById(R.id.bt_cancel);
            cancelButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 8));
        }
    }

    /**
     * Same construction as setupZipDialog with the download layout, cancel listener 7 and dismiss
     * mode 0; because onCreate calls this first, setupZipDialog's call then replaces imageLoader.
     */
    @SuppressLint("DefaultLocale")
    public final void setupDownloadDialog() {
        if (videoData != null) {
            DownloaderConfig config = new DownloaderConfig(2);
            config.context = this;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpClient client = clientBuilder.build();
            config.stack = new HttpStack(client);
            config.threadCount = 3;
            imageLoader = config.build();
            downloadDialog = new Dialog(VideosPlayActivity.this);
            downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            downloadDialog.setContentView(R.layout.download_dialog);
            downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            downloadDialog.setOnDismissListener(new VideosDismissListener(VideosPlayActivity.this, 0));
            TextView tvTitle = downloadDialog.findViewById(R.id.tv_effect_name);
            tvTitle.setText(videoData.getName());
            downloadProgressBar = downloadDialog.findViewById(R.id.rh_progress_bar);
            downloadProgressText = downloadDialog.findViewById(R.id.download_progress);
            View cancelButton = downloadDialog.findViewById(R.id.bt_cancel);
            cancelButton.setOnClickListener(new VideosClickListener(VideosPlayActivity.this, 7));
        }
    }

    /**
     * Builds and starts the player: with videoData it plays the proxy URL for the video's remote
     * address, otherwise currentVideoPath. Any exception along the way is caught and printed.
     */
    public final void initPlayer() {
        try {
            String proxyUrl;
            if (videoData != null) {
                preloadVideo();
                proxyUrl = CollageApplication.getProxy(VideosPlayActivity.this).c(videoData.getVideo_url());
            } else {
                proxyUrl = currentVideoPath;
            }

            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            // Buffer durations in milliseconds, as the checks below name them: 1024 for both min
            // and max, with playback starting after 500 and resuming after a rebuffer at 1024.
            int minBuffer = 1024;
            int maxBuffer = 1024;
            int bufferForPlayback = 500;
            int bufferForPlaybackAfterRebuffer = 1024;
            AppConstants.checkState(true);
            AppConstants.checkState(true);
            // Each check pairs a value with the bound it must reach: both start thresholds at
            // least 0, minBuffer at least each threshold, and maxBuffer at least minBuffer. With
            // these numbers, 1024 ≥ 500 and 1024 ≥ 1024 hold, so raising bufferForPlayback above
            // minBuffer would break the order.
            BufferLoadControl.assertAtLeast(bufferForPlayback, 0, "bufferForPlaybackMs", "0");
            BufferLoadControl.assertAtLeast(bufferForPlaybackAfterRebuffer, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferLoadControl.assertAtLeast(minBuffer, bufferForPlayback, "minBufferMs", "bufferForPlaybackMs");
            BufferLoadControl.assertAtLeast(minBuffer, bufferForPlaybackAfterRebuffer, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            BufferLoadControl.assertAtLeast(maxBuffer, minBuffer, "maxBufferMs", "minBufferMs");
            AppConstants.checkState(true);
            AppConstants.checkState(true);
            AppConstants.checkState(true);
            BufferLoadControl loadControl = new BufferLoadControl(allocator, minBuffer, maxBuffer, bufferForPlayback, bufferForPlaybackAfterRebuffer, -1,
                    true);


            try {

                bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(VideosPlayActivity.this);
                // The player is static, so an earlier instance is released before the new one
                // replaces it.
                if (player != null) {
                    player.release();
                }

                player = new PlayerController(VideosPlayActivity.this, new DefaultRenderersFactory(VideosPlayActivity.this),
                        bandwidthMeter, loadControl);

            } catch (Exception e) {
                e.toString();
            }
            android.support.v4.media.session.h_2 extractorsFactory = new android.support.v4.media.session.h_2(VideosPlayActivity.this, Util.getUserAgent(VideosPlayActivity.this, getString(R.string.app_name)));
            DefaultExtractorsFactory trackSelector = new DefaultExtractorsFactory();

            // The source reads the chosen URI as a single progressive stream.
            mediaSource = new ProgressiveMediaSource.Factory(extractorsFactory, trackSelector).createMediaSource(MediaItem.fromUri(Uri.parse(proxyUrl)));
            playerView.setPlayer(player);
            player.prepare(mediaSource);
            player.setRepeatMode(2);

            ArrayList categoryNames = VideosCategoriesActivity.categoryNames;
            player.setPlayWhenReady(true);

            // A VideoPlayerListener for this activity is added to each newly built player.
            player.listeners.add(new VideoPlayerListener(VideosPlayActivity.this));

            // Set default time to 0 milliseconds and
            // make the video play
            player.seekTo(0, 0L);
            player.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the static player and dismisses both dialogs so no window outlives the activity;
     * both handlers drop pending callbacks so nothing posted runs after destruction.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        if (zipDialog != null) {
            zipDialog.dismiss();
        }
        uiHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.isInForeground) {
            MainActivity.isInForeground = false;
            finish();
            return;
        }
        isPaused = false;
        if (wasPaused) {
            new StoryLoadTask(this).execute();
            showInterstitialAd(videoData);
            wasPaused = false;
        }
    }
}
