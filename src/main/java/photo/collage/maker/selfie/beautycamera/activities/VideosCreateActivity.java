/*
 * Prepares and runs the export of a video template as an FFmpeg argument list. onCreate builds the
 * dialogs, a downloader and a sideways image list for BaseActivity.selectedData; pickImageAt opens
 * a photo picker for one image. startExport checks that the input files listed by
 * VideosPlayActivity exist, then builds the arguments from the template JSON, expanding tokens
 * through replaceTokens or resolveTemplate, and hands them to a MediaTask while a progress dialog
 * shows. Much state is static and shared with VideosPlayActivity and MainActivity. When
 * exportPending is set, onResume sends an update request, opens the save screen with outputPath
 * and may show an interstitial.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import helpers.ListSizeHelper;

import responses.CategoryResponseListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapter.ImagePickAdapter;
import app.adapter.PickedImageViewHolder;
import app.callbacks.ExitDialogClickListener;
import app.callbacks.ResponseHandler;
import app.callbacks.VideoCreateClickListener;
import app.callbacks.VideoCreateState;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import app.work.AsyncWorker;
import androidx.core.app.ActivityCompat;
import com.google.android.exoplayer2.source.MediaSource;
import app.core2.ApiClients;
import app.core2.ApiService;
import retrofit2.Call;
import app.core2.AppUtils;
import okhttp3.OkHttpClient;
import downloader.DownloaderConfig;
import app.media.MediaTask;
import stack.HttpStack;
import perms.PermissionGroups;
import player.PlayerController;
import selection.PickerState;

import com.arthenica.mobileffmpeg.Config;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public class VideosCreateActivity extends BaseActivity {
    /**
     * Static, so every instance of the activity and any class that reads it share one queue; queue
     * below is the same object, not a copy.
     */
    public static final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue();
    /** The same queue under the name the exit dialog reads. */
    public static final ConcurrentLinkedQueue queue = pendingTasks;
    /**
     * A static handler is not tied to any one activity's lifetime, which is why onDestroy removes
     * cleanupTask from it explicitly.
     */
    public static final Handler mainHandler = new Handler();
    public static final p_2 cleanupTask = new p_2(1);
    /**
     * Position of the image being replaced, written by pickImageAt before the picker opens; being
     * static, the value is kept across activity instances.
     */
    public static int selectedIndex = 0;
    /**
     * Refilled by startExport with one entry for each missing input that is not a "text" entry; an
     * empty list is the condition for running the export.
     */
    public static final ArrayList<String> missingFiles = new ArrayList();
    /**
     * Preview player; every use in this class checks it for null first.
     */
    public PlayerController playbackController;
    public ImageView backIcon;
    public Dialog downloadDialog;
    public Dialog exitDialog;
    /**
     * Handle of the export task started by startExport.
     */
    public AsyncTask ffmpegTask;
    public VideosClass.Datas.Datass selectedData2;
    public ImagePickAdapter selectionAdapter;
    public final Handler cleanupHandler = new Handler();
    public final Handler retryHandler = new Handler();
    /**
     * Index of the first input file that startExport found missing; null means none found yet, and
     * pickImageAt resets it to null so the next check starts over.
     */
    public Integer missingIndex;
    public PlayerView playerView;
    public RecyclerView imageRecycler;
    public RelativeLayout nextLayout;
    /**
     * Reference to VideosPlayActivity.jsonObject, taken when an export starts.
     */
    public JSONObject templateJson;
    public MediaSource dataLoader;
    /**
     * Looked up from the progress dialog by startExport; null before the first export.
     */
    public RoundedHorizontalProgressBar progressBar;
    /**
     * Path of the .mp4 that startExport writes into the cache folder; empty until an export has
     * started, and handed to the save screen by onResume.
     */
    public String outputPath = "";
    /**
     * paused and exportPending are boxed Booleans changed by the lifecycle methods; onPause clears
     * exportPending, so onResume acts on it only if it is set to true after the pause.
     */
    public Boolean paused = Boolean.FALSE;
    public Boolean exportPending = Boolean.FALSE;
    public final Handler progressHandler = new Handler();
    public TrackSelector progressTracker;

    // Expands the placeholder tokens of a template argument into FFmpeg option and filter names.
    public static String replaceTokens(String str) {
        // Each token includes its braces, so no token contains another and the order of the calls
        // does not change the result; for example "[0]{pythonz}pan" becomes "[0]zoompan". Several
        // tokens map to the same word, and only {system} and {dashcode} produce options with a
        // leading dash.
        return str.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade")
                .replace("{system}", "-filter_complex")
                .replace("{systembeta}", "alphamerge")
                .replace("{sarlog}", "setsar")
                .replace("{alphaversion}", "zoompan")
                .replace("{scancode}", "fade")
                .replace("{syscon}", "concat")
                .replace("{logdash}", "overlay")
                .replace("{dashcode}", "-map");
    }

    /**
     * Back does not leave directly: it pauses playback and shows the exit dialog built in
     * onCreate; nothing happens while the activity is already finishing.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        PlayerController controller = this.playbackController;
        if (controller != null) {
            controller.setPlaying(false);
        }
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_videos_create);
        getWindow().setBackgroundDrawable(null);
        this.imageRecycler = findViewById(R.id.rv_image_selection);
        CardView videoBox = findViewById(R.id.cv_player_parent);
        this.playerView = findViewById(R.id.pv_video_player);
        this.backIcon = findViewById(R.id.ib_icon_back);
        this.nextLayout = findViewById(R.id.cv_next);
        // Copies the bundled watermark into the root directory once; later launches find the file
        // and skip the copy, and startExport adds this file as an FFmpeg input when the template
        // asks for a watermark.
        File file = new File(AppUtils.getRootDirectory(this), "watermark.png");
        if (!file.exists()) {
            AssetManager assets = getAssets();
            try {
                Bitmap image = BitmapFactory.decodeStream(assets.open("watermark.png"));
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    image.compress(Bitmap.CompressFormat.PNG, 50, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The downloader gets an OkHttp-backed stack and three worker threads, and its fields are
        // set before build() is called.
        DownloaderConfig loaderSetup = new DownloaderConfig(2);
        loaderSetup.context = this;
        HttpStack httpLoader = new HttpStack(new OkHttpClient());
        loaderSetup.stack = httpLoader;
        loaderSetup.threadCount = 3;
        loaderSetup.build();
        // Full-screen progress dialog for the export; it cannot be dismissed by Back or an outside
        // touch, leaving the cancel button that startExport wires.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.downloadDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        this.downloadDialog.setContentView(R.layout.download_dialogcreating);
        this.downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.downloadDialog.setCanceledOnTouchOutside(false);
        this.downloadDialog.setCancelable(false);
        // Exit confirmation shown by onBackPressed; listener codes 2 and 3 tell
        // VideoCreateClickListener which button it serves.
        Dialog dialog2 = new Dialog(this);
        this.exitDialog = dialog2;
        dialog2.requestWindowFeature(1);
        this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.exitDialog.setContentView(R.layout.dialog_go_back);
        this.exitDialog.findViewById(R.id.bt_cancel).setOnClickListener(new VideoCreateClickListener(this, 2));
        this.exitDialog.findViewById(R.id.bt_yes).setOnClickListener(new VideoCreateClickListener(this, 3));
        AppUtils.getSavedDirectory(this);
        AppUtils.getSavedFolderPath(this);
        // Takes the template chosen on the previous screen; an empty video URL, or a null item
        // that makes getVideo_url throw, shows a non-cancelable alert and returns before the list,
        // listeners and AsyncWorker are set up.
        this.selectedData2 = BaseActivity.selectedData;
        try {
            if (!this.selectedData2.getVideo_url().equals("")) {
                String download_url = this.selectedData2.getVideo_url();
            } else {
                AlertDialog.Builder dialog_info = new AlertDialog.Builder(this);
                dialog_info.setMessage("Data Not Found!").setCancelable(false).setPositiveButton("OK", new ExitDialogClickListener(this, 0));
                dialog_info.create().show();
                return;
            }
        } catch (NullPointerException e) {
            AlertDialog.Builder dialog_info2 = new AlertDialog.Builder(this);
            dialog_info2.setMessage("Data Not Found!").setCancelable(false).setPositiveButton("OK", new ExitDialogClickListener(this, 1));
            dialog_info2.create().show();
            return;
        }
        // Reached only when the template data passed the check above.
        new AsyncWorker(this).execute(new Void[0]);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the images scroll sideways.
        linearLayoutManager2.setOrientation(0);
        this.imageRecycler.setLayoutManager(linearLayoutManager2);
        this.selectionAdapter = new ImagePickAdapter(this, this);
        this.imageRecycler.setAdapter(this.selectionAdapter);
        // Drag support is added only when VideosPlayActivity.stateFlag contains the text "false".
        if (VideosPlayActivity.stateFlag.contains("false")) {
            // Attaches the drag helper to the image list.
            new ItemTouchHelper(new VideoCreateState(this)).attachToRecyclerView(this.imageRecycler);
        }
        // Codes 0 and 1 route the next button and the back icon through the same listener class.
        this.nextLayout.setOnClickListener(new VideoCreateClickListener(this, 0));
        this.backIcon.setOnClickListener(new VideoCreateClickListener(this, 1));
        MainActivity.loadInterstitialAd();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        this.paused = Boolean.TRUE;
        // Clearing the flag here discards a save-screen hand-off flagged before the pause.
        this.exportPending = Boolean.FALSE;
        PlayerController controller = this.playbackController;
        if (controller != null) {
            controller.setPlaying(false);
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // When MainActivity.isInForeground is true, as startExport sets it when the template is
        // missing, this screen closes as soon as it comes back.
        if (MainActivity.isInForeground) {
            finish();
            return;
        }
        this.paused = Boolean.FALSE;
        // Runs once per request, because the flag is cleared at the end of this block.
        if (this.exportPending.booleanValue()) {
            // Sends an update request with status value 4 for this template's id; a null template
            // item is logged and the rest of the hand-off still runs.
            try {
                ((Call) ApiClients.getVideoRetrofit().create(ApiService.class).updateVideo(CollageApplication.MYSECRET, Integer.parseInt(this.selectedData2.getId()), 4)).enqueue(new ResponseHandler(this, 2));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Puts the template back in the shared slot and publishes outputPath as savedFilePath
            // before opening the save-and-share screen.
            BaseActivity.selectedData = this.selectedData2;
            savedFilePath = outputPath;
            Intent save_intent = new Intent(this, Save_Share_Activity.class);
            save_intent.putExtra("saved_file_path", savedFilePath);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the save screen opens without a
            // transition.
            save_intent.setFlags(65536);
            startActivity(save_intent);
            // Counts exports toward the ad threshold: with a threshold of 3 and an ad loaded, the
            // counter reads 1, 2 and then 3, the third export shows the ad, and the counter
            // restarts at 0.
            CollageApplication.Ads_Counter++;
            if (!AppUtils.isPremium(this) && !CollageApplication.getIsAdsTypeNo()) {
                // The ad needs a non-premium user with ads enabled, an enabled unit named
                // interstitial_video_collage_export_button, and a counter at or above the
                // threshold; an unloaded ad or a show that throws leaves the counter unchanged.
                for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_video_collage_export_button") && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            var interstitialAd = MainActivity.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(this);
                                CollageApplication.appOpenManager.isAdShow = true;
                                CollageApplication.Ads_Counter = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            this.exportPending = Boolean.FALSE;
        }
    }

    /**
     * Skips the dismissal while the activity is finishing, and logs any exception from the dialog
     * instead of throwing it.
     */
    public final void dismissDownloadDialog() {
        try {
            if (!isFinishing()) {
                Dialog dialog = this.downloadDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo picker for a single image at the given list position, with preview and
     * camera off, once read access to media is held.
     */
    public final void pickImageAt(int index) {
        selectedIndex = index;
        int pickerCount = PickerState.count;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("MAX_COUNT", 1);
        bundle.putBoolean("PREVIEW_ENABLED", false);
        bundle.putBoolean("SHOW_CAMERA", false);
        boolean granted;
        // On API 33 and above both media permissions must be granted, older versions need
        // READ_EXTERNAL_STORAGE; 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            granted = (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0);
        } else {
            granted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        }
        boolean isPermissionGranted = granted;
        // Without access only the permission request (code 2) is made and the picker is not
        // opened, so the user has to pick again after granting.
        if (!isPermissionGranted) {
            ActivityCompat.requestPermissions(this, PermissionGroups.storagePermissions, 2);
        }
        if (isPermissionGranted) {
            intent.setClass(this, PhotoPickerActivity.class);
            intent.putExtras(bundle);
            // Request code 233 marks the picker launch, though onActivityResult does not check it.
            startActivityForResult(intent, 233);
        }
        // Cleared so startExport recomputes the first missing input after this pick.
        this.missingIndex = null;
    }

    /**
     * Expands a filter-section argument: four fixed tokens first, then each placeholder listed in
     * VideosPlayActivity.jsonArray, then {pythonf}. Entry i's replace_key is replaced by
     * pendingVideos entry i, so with replace_key {img1} and entry /x/1.jpg every {img1} becomes
     * /x/1.jpg.
     */
    public final String resolveTemplate(String str) {
        String lsPingStr2 = str.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom");
        try {
            if (VideosPlayActivity.jsonArray != null) {
                for (int i = 0; i < VideosPlayActivity.jsonArray.length(); i++) {
                    // A malformed entry is skipped and the loop goes on; other exceptions, such as
                    // pendingVideos having fewer entries, end the loop at the outer catch but keep
                    // the replacements already made.
                    try {
                        // {folder_path} becomes the root directory joined directly to
                        // currentFileName plus a separator; repeating this on each pass has no
                        // further effect once the token is gone.
                        lsPingStr2 = lsPingStr2.replace(VideosPlayActivity.jsonArray.getJSONObject(i).getString("replace_key"), (CharSequence) VideosPlayActivity.pendingVideos.get(i));
                        lsPingStr2 = lsPingStr2.replace("{folder_path}", AppUtils.getRootDirectory(this) + VideosPlayActivity.currentFileName + File.separator);
                    } catch (JSONException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike replaceTokens, tokens such as {system} or {syscon} are left as they are here.
        return lsPingStr2.replace("{pythonf}", "fade");
    }

    /**
     * Starts the export when all inputs are present, otherwise pauses playback and asks for
     * confirmation in a dialog.
     */
    public final void startExport() {
        VideosCreateActivity lsObj = this;
        missingFiles.clear();
        // Scans VideosPlayActivity.failedVideos for paths that do not exist; missingIndex keeps
        // the first such position, and an entry equal to "text" can set missingIndex without
        // adding to missingFiles.
        for (int i = 0; i < VideosPlayActivity.failedVideos.size(); i++) {
            if (!new File((String) VideosPlayActivity.failedVideos.get(i)).exists()) {
                Integer num = lsObj.missingIndex;
                if (num == null) {
                    lsObj.missingIndex = Integer.valueOf(i);
                }
                if (!((String) VideosPlayActivity.failedVideos.get(i)).equals("text")) {
                    missingFiles.add(String.valueOf(lsObj.missingIndex));
                }
            }
        }
        // With nothing missing, the progress dialog gets the template name and its cancel button
        // (code 4) and is shown before any argument is built.
        if (missingFiles.size() == 0) {
            ((TextView) lsObj.downloadDialog.findViewById(R.id.tv_effect_name)).setText(lsObj.selectedData2.getName());
            lsObj.progressBar = (RoundedHorizontalProgressBar) lsObj.downloadDialog.findViewById(R.id.rh_progress_bar);
            lsObj.downloadDialog.findViewById(R.id.bt_cancel).setOnClickListener(new VideoCreateClickListener(lsObj, 4));
            try {
                if (!isFinishing()) {
                    Dialog dialog = lsObj.downloadDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keeping the display on while
            // the export runs.
            lsObj.getWindow().addFlags(128);
            ArrayList<String> lsCommand = new ArrayList<>();
            int defaultCounter = AppUtils.DEFAULT_INT;
            // hh is the 12-hour clock and a adds the AM/PM marker, so 14:05:09 contributes 020509
            // followed by the locale's PM text; two exports in the same second get the same name.
            String currentDateandTime = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(Calendar.getInstance().getTime());
            StringBuilder sb = new StringBuilder();
            // Output goes to a folder named by the root_directory string inside the cache
            // directory, created on first use.
            StringBuilder lsStringBuilder = ListSizeHelper.newStringBuilder(lsObj.getCacheDir().getAbsolutePath());
            lsStringBuilder.append(File.separator);
            lsStringBuilder.append(lsObj.getResources().getString(R.string.root_directory));
            File file = new File(lsStringBuilder.toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            sb.append(file.getAbsolutePath() + File.separator);
            sb.append(currentDateandTime);
            sb.append(".mp4");
            lsObj.outputPath = sb.toString();
            try {
                lsObj.templateJson = VideosPlayActivity.jsonObject;
                // Without a template the export is abandoned: isInForeground is set so onResume
                // also closes the screen, and the activity finishes.
                if (lsObj.templateJson == null) {
                    Toast.makeText(lsObj, "This video not created at try again!", 0).show();
                    MainActivity.isInForeground = true;
                    finish();
                    return;
                }
                // For each images entry the arguments are its prefix items, the chosen file at
                // that index from selectedVideos, then its postfix items; if selectedVideos is
                // null or lacks that index, the file argument is left out and the loop continues.
                JSONArray images = lsObj.templateJson.getJSONArray("images");
                for (int i = 0; i < images.length(); i++) {
                    JSONObject json_img_object = images.getJSONObject(i);
                    JSONArray array_prefix = json_img_object.getJSONArray("prefix");
                    if (array_prefix.length() > 0) {
                        for (int k = 0; k < array_prefix.length(); k++) {
                            lsCommand.add(array_prefix.getString(k));
                        }
                    }
                    try {
                        if (VideosPlayActivity.selectedVideos != null) {
                            lsCommand.add((String) VideosPlayActivity.selectedVideos.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONArray array_postfix = json_img_object.getJSONArray("postfix");
                    if (array_postfix.length() > 0) {
                        for (int k = 0; k < array_postfix.length(); k++) {
                            lsCommand.add(array_postfix.getString(k));
                        }
                    }
                }
                // Each initial_inputs entry adds its prefix, then a path in the template's folder
                // (root directory plus currentFileName) ending in the entry's name, then its
                // postfix.
                JSONArray initial_inputs = lsObj.templateJson.getJSONArray("initial_inputs");
                int inputIndex = 0;
                while (inputIndex < initial_inputs.length()) {
                    JSONObject json_img_object2 = initial_inputs.getJSONObject(inputIndex);
                    JSONArray array_prefix2 = json_img_object2.getJSONArray("prefix");
                    if (array_prefix2.length() > 0) {
                        for (int k = 0; k < array_prefix2.length(); k++) {
                            lsCommand.add(array_prefix2.getString(k));
                        }
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(AppUtils.getRootDirectory(lsObj));
                    sb2.append(VideosPlayActivity.currentFileName);
                    lsCommand.add(sb2.toString() + File.separator + json_img_object2.getString("name"));
                    JSONArray array_postfix2 = json_img_object2.getJSONArray("postfix");
                    if (array_postfix2.length() > 0) {
                        for (int k = 0; k < array_postfix2.length(); k++) {
                            lsCommand.add(array_postfix2.getString(k));
                        }
                    }
                    inputIndex++;
                }
                try {
                    // The watermark input comes after all template inputs, and the same
                    // is_watermark value of 1 selects the b1 section instead of b below.
                    if (lsObj.selectedData2.getIs_watermark() == 1) {
                        lsCommand.add("-i");
                        lsCommand.add(AppUtils.getRootDirectory(lsObj) + "watermark.png");
                    }
                    // Sections a, c and d go through replaceTokens, while b1 or b go through
                    // resolveTemplate, the only step that substitutes the chosen files and the
                    // folder path.
                    JSONArray a_array = lsObj.templateJson.getJSONArray("a");
                    if (a_array.length() > 0) {
                        for (int k = 0; k < a_array.length(); k++) {
                            lsCommand.add(replaceTokens(a_array.getString(k)));
                        }
                    }
                    if (lsObj.selectedData2.getIs_watermark() == 1) {
                        JSONArray b1_array = lsObj.templateJson.getJSONArray("b1");
                        if (b1_array.length() > 0) {
                            for (int k = 0; k < b1_array.length(); k++) {
                                try {
                                    if (b1_array.length() > 0) {
                                        lsCommand.add(lsObj.resolveTemplate(b1_array.getString(k)));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        JSONArray b_array = lsObj.templateJson.getJSONArray("b");
                        if (b_array.length() > 0) {
                            for (int k = 0; k < b_array.length(); k++) {
                                try {
                                    if (b_array.length() > 0) {
                                        lsCommand.add(lsObj.resolveTemplate(b_array.getString(k)));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    JSONArray c_array = lsObj.templateJson.getJSONArray("c");
                    if (c_array.length() > 0) {
                        for (int k = 0; k < c_array.length(); k++) {
                            lsCommand.add(replaceTokens(c_array.getString(k)));
                        }
                    }
                    JSONArray d_array = lsObj.templateJson.getJSONArray("d");
                    if (d_array.length() > 0) {
                        for (int k = 0; k < d_array.length(); k++) {
                            lsCommand.add(replaceTokens(d_array.getString(k)));
                        }
                    }
                    // Fixed trailing options: global headers, the ultrafast preset, and the output
                    // path as the last argument.
                    lsCommand.add("-flags");
                    lsCommand.add("+global_header");
                    lsCommand.add("-preset");
                    lsCommand.add("ultrafast");
                    lsCommand.add(lsObj.outputPath);
                    String[] command = new String[lsCommand.size()];
                    // The list is copied into an array and run by MediaTask, kept in ffmpegTask;
                    // the statistics callback is registered after the task starts, and a
                    // NoClassDefFoundError from the FFmpeg library is only logged.
                    lsObj.ffmpegTask = new MediaTask(lsObj, (String[]) lsCommand.toArray(command), 2).execute();
                    try {
                        Config.enableStatisticsCallback(new CategoryResponseListener(lsObj, 6));
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    }
                    // The preview is stopped once the export has been started.
                    PlayerController controller = lsObj.playbackController;
                    if (controller != null) {
                        controller.setPlaying(false);
                        return;
                    }
                    return;
                } catch (JSONException ignored) {
                    // An unreadable template abandons the export.
                    return;
                }
            } catch (JSONException ignored) {
                // An unreadable template abandons the export.
                return;
            }
        }
        // Some inputs are missing: playback stops and a confirmation dialog opens, with its yes
        // button built with code 5.
        PlayerController controller2 = lsObj.playbackController;
        if (controller2 != null) {
            controller2.setPlaying(false);
        }
        try {
            Dialog dialog2 = new Dialog(lsObj);
            dialog2.requestWindowFeature(1);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog2.setContentView(R.layout.dialog_next_confirm);
            dialog2.findViewById(R.id.bt_yes).setOnClickListener(new com.google.android.exoplayer2.ui.j0_2(lsObj, dialog2, 5));
            dialog2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any RESULT_OK (-1) result, whatever its request code, leads to a call to the adapter's d();
     * an exception there is logged.
     */
    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            try {
                this.selectionAdapter.d();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        PlayerController controller = this.playbackController;
        if (controller != null) {
            controller.release();
        }
        dismissDownloadDialog();
        mainHandler.removeCallbacks(cleanupTask);
        this.cleanupHandler.removeCallbacksAndMessages(null);
        this.progressHandler.removeCallbacksAndMessages(null);
        this.retryHandler.removeCallbacksAndMessages(null);
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
    }
}
