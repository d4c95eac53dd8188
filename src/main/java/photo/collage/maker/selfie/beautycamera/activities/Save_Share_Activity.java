/*
 * Plays a finished video and offers ways to share it, optionally first moving it from a temporary
 * path to a new saved location. onCreate either plays the path from the intent directly, or copies
 * the file with file channels, broadcasts it to the media scanner, deletes the source and then
 * calls initPlayer. initPlayer builds the static PlayerController and a progressive media source
 * for it. onPause and onResume pause and resume that player, and onDestroy stops and releases it
 * and clears the three handlers. The share methods send an ACTION_SEND chooser limited to one
 * package and then report the share to a remote API, while ad placement reads the shared unit list
 * and static counters in CollageApplication.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import helpers.ListSizeHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.callbacks.SaveShareClickListener;
import app.callbacks.PlayerStateListener;
import app.callbacks.ResponseHandler;

import com.google.android.exoplayer2.ui.PlayerView;

import adloading.AdLoaderBuilder;
import adloading.AdLoader;
import adloading.AdRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ConcurrentLinkedQueue;

import player.PlayerController;
import com.google.android.exoplayer2.DefaultLoadControl;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import app.core2.AppUtils;
import app.core2.ApiClients;
import app.core2.ApiService;
import retrofit2.Call;


import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import adconfig.AdConfig;

import nativeads.AdLoadedListener;

public class Save_Share_Activity extends BaseActivity {

    /**
     * Static, so one player is shared across instances and can outlive any one of them. It is
     * created only in initPlayer, which is why the lifecycle methods check for null.
     */
    public static PlayerController exoPlayer;
    public String videoPath;
    /**
     * The HTTP data source and extractor factories are used when the video path does not name an
     * existing local file.
     */
    public DataSource.Factory dataSourceFactory;
    public MediaSource mediaSource;
    public DefaultExtractorsFactory extractorsFactory;


    public SharedPreferences ratePrefs;
    /**
     * Holds the "saved_file_path" extra; when the video is not played in place, this is the file
     * that is copied and then deleted.
     */
    public String savedFilePath2 = "";
    /**
     * Handlers built without a Looper bind to the creating thread's Looper, here the main thread.
     * onDestroy removes all their pending callbacks, so none run after the activity is gone.
     */
    public final Handler mainHandler = new Handler();
    public PlayerView playerView;
    public final Handler callbackHandler = new Handler();

    public final Handler shareHandler = new Handler();


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        ConcurrentLinkedQueue queue = VideosCreateActivity.pendingTasks;
        // Resumes playback when the screen returns to the foreground, paired with the pause in
        // onPause.
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(false);
    }


    @Override
    public void onBackPressed() {
        // The press is counted before finishing. The interstitial tied to
        // "interstitial_video_collage_share_screen_back" shows once the counter reaches the user
        // click threshold and an ad is loaded, and showing it resets the counter to 0.
        CollageApplication.Ads_Counter++;
        finish();




        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                for (int k = 0; k < ListSizeHelper.adUnitCount(SplashActivity.Companion); k++) {
                    if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("interstitial_video_collage_share_screen_back")) {
                        if (SplashActivity.adsAdUnit.get(k).getEnableAds()) {
                            //Show the interstitial ad
                            if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                try {
                                    if (MainActivity.interstitialAd != null) {
                                        MainActivity.interstitialAd.show(this);
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        // A null token removes every pending callback and message from each handler.
        mainHandler.removeCallbacksAndMessages(null);
        shareHandler.removeCallbacksAndMessages(null);
        callbackHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share);
        getWindow().setBackgroundDrawable(null);

        playerView = (PlayerView) findViewById(R.id.pv_video_player);
        ratePrefs = getSharedPreferences("rate", 0);
        // Counts how often this screen is opened, stored as "count" in the "rate" preferences. A
        // missing key starts at 0, so the first visit stores 1.
        ratePrefs.edit().putInt("count", ratePrefs.getInt("count", 0) + 1).apply();
        findViewById(R.id.back).setOnClickListener(new SaveShareClickListener(this, 0));
        savedFilePath2 = getIntent().getStringExtra("saved_file_path");

        // When "isFromCreation" is true, the file at saved_file_path is played where it is.
        // Otherwise, which is also the default when the extra is absent, the file is moved to a
        // new location first.
        boolean isSharingAfterCreation = getIntent().getBooleanExtra("isFromCreation", false);
        if (isSharingAfterCreation) {
            videoPath = getIntent().getStringExtra("saved_file_path");

            initPlayer();
        } else {
            // Copy the video to its final location, register it with the media scanner and remove the source
            try {

                videoPath = AppUtils.getNewVideoPath(this);

                FileInputStream inStream = new FileInputStream(savedFilePath2);
                FileOutputStream outStream = new FileOutputStream(videoPath);
                FileChannel inChannel = inStream.getChannel();
                FileChannel outChannel = outStream.getChannel();
                // Copies from offset 0 through the source's full size into the destination
                // channel.
                inChannel.transferTo(0, inChannel.size(), outChannel);
                // Both streams are closed before the scan broadcast, so the scanner sees the
                // finished file.
                inStream.close();
                outStream.close();

                File file = new File(videoPath);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                // The media scanner broadcast registers the new file so that gallery apps can list
                // it.
                sendBroadcast(mediaScanIntent);

                File file1 = new File(savedFilePath2);
                // The source is deleted only after the copy and the scan request. An earlier
                // IOException jumps to the catch, which keeps the source and skips initPlayer and
                // the success toast.
                file1.delete();
                initPlayer();

                Toast.makeText(Save_Share_Activity.this, "Video Saved to " + videoPath, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(Save_Share_Activity.this, "Video could not be saved", Toast.LENGTH_SHORT).show();
            }
        }

        // Each button gets its own SaveShareClickListener; they differ only in the integer code.
        findViewById(R.id.home).setOnClickListener(new SaveShareClickListener(this, 1));
        findViewById(R.id.iv_whatsapp).setOnClickListener(new SaveShareClickListener(this, 2));
        findViewById(R.id.iv_facebook).setOnClickListener(new SaveShareClickListener(this, 3));
        findViewById(R.id.iv_instagram).setOnClickListener(new SaveShareClickListener(this, 4));
        findViewById(R.id.iv_more).setOnClickListener(new SaveShareClickListener(this, 5));


        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                // Each unit in the shared list is checked. A non-matching unit hides the
                // container, while the enabled "native_banner_video_collage_share_screen" unit
                // loads a native ad only while its frequency exceeds the video share counter. That
                // counter rises by one per attempt even if loading threw. Example: with frequency
                // 2 and the counter at 0, loading happens on two visits, then the counter reaches
                // 2 and loading stops.
                for (int k = 0; k < ListSizeHelper.adUnitCount(SplashActivity.Companion); k++) {
                    if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("native_banner_video_collage_share_screen")
                            && SplashActivity.adsAdUnit.get(k).getEnableAds()
                            && SplashActivity.adsAdUnit.get(k).getFrequency() > CollageApplication.getSaveShareActivityFrequency()) {
                        // The container starts hidden and is handed to both listeners, which
                        // receive the load result.
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                        LinearLayout frameBanner = findViewById(R.id.nativeLay);
                        String idAds = SplashActivity.adsAdUnit.get(k).getIdAds();
                        try {
                            AdLoaderBuilder builder = new AdLoaderBuilder(this, idAds);
                            builder.withNativeAdListener(new AdLoadedListener(this, this, frameBanner, 16));
                            builder.withAdListener(new com.google.ads.mediation.e_2(this, frameBanner, 6));
                            AdLoader adLoader = builder.build();
                            AdConfig adConfig = new AdConfig(22);
                            adLoader.loadAd(new AdRequest(adConfig));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        CollageApplication.setSaveShareActivityFrequency(CollageApplication.getSaveShareActivityFrequency() + 1);
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }

            } else {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            }
        }


    }

    /**
     * Builds the player from a track selector, a renderers factory and a default load control. A
     * failure during construction is swallowed, leaving exoPlayer as it was before the call.
     */
    public void initPlayer() {
        try {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultRenderersFactory renderer = new DefaultRenderersFactory(Save_Share_Activity.this);
            exoPlayer = new PlayerController(this, renderer, trackSelector, new DefaultLoadControl());
        } catch (Exception e) {
            e.toString();
        }

        dataSourceFactory = new DefaultHttpDataSource.Factory();
        extractorsFactory = new DefaultExtractorsFactory();

        // The path is parsed as a URI, and its string form is checked as a local file; for a plain
        // filesystem path that string is unchanged. An existing file uses the factory built with
        // this context and "ua", and anything else is loaded through the HTTP data source factory.
        Uri uri = Uri.parse(videoPath);
        if (new File(uri.toString()).exists()) {
            mediaSource = new ProgressiveMediaSource.Factory(new android.support.v4.media.session.h_2(this,
                    "ua"), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        }

        playerView.setPlayer(exoPlayer);

        exoPlayer.prepare(mediaSource);
        exoPlayer.listeners.add(new PlayerStateListener(this, 0));
        exoPlayer.seekTo(0, 0);
        exoPlayer.prepare(mediaSource);
    }

    /**
     * Reports a share to the remote API. It builds the service from ApiClients, calls updateVideo
     * with the selected item's id parsed as an int and the value 2, and enqueues the call so the
     * response arrives asynchronously at a ResponseHandler with code 1. A NullPointerException is
     * printed and otherwise ignored.
     */
    public void reportShareEvent() {
        try {
            ApiService apiService = ApiClients.getClient().create(ApiService.class);
            ((Call) apiService.updateVideo(CollageApplication.MYSECRET, Integer.parseInt(selectedData.getId()), 2))
                    .enqueue(new ResponseHandler(this, 1));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the video through a chooser limited to appName, using a fixed authority string that
     * must match the declared FileProvider. The URI is built before the try, so an exception from
     * getUriForFile reaches the caller. Failures inside the try are swallowed and skip
     * reportShareEvent, which runs only after startActivity returns.
     */
    public void shareVideoToApp(String appName) {

        Uri uri = FileProvider.getUriForFile(this, "photo.collage.maker.selfie.beautycamera.fileprovider", new File(videoPath));
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setPackage(appName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, "Download VideoStatus Video Status Maker for create awesome videos https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera");
            // The generic video MIME type lets any video-capable target in that package accept the
            // stream.
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, "Share File Using!"));
            reportShareEvent();
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Works like shareVideoToApp, but with caller-supplied text and an authority made from the
     * running package name plus ".fileprovider". Prefixing with "" turns a null text into the
     * string "null".
     */
    public void shareVideoWithText(String packageName, String text) {
        Context context = this;

        Uri uri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".fileprovider", new File(videoPath));
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);

            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, "" + text);
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, "Share File Using!"));
            reportShareEvent();
        } catch (Exception e) {
            e.toString();
        }
    }

}
