/*
 * Runs the app's home screen: onCreate inflates and checks the layout, wires the menu buttons,
 * asks for the notification permission, preloads an interstitial ad and requests the trending
 * video list. Two saved preference flags then decide between an in-app update check and a blocking
 * update dialog. The binding field is set once in onCreate and read by the view helpers, so those
 * helpers must only run after it. checkForAppUpdate stores the update manager that
 * requestAppUpdate and startUpdateFlow read, so those two do nothing until it has run. The
 * interstitial and native ads live in static fields of NativeAdHelper and SplashActivity, so other
 * screens share them.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.p0_2;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.g0_2;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.c_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.l_2;

import actions.ActionListenerHolder;

import androidx.activity.result.ActivityResultLauncher;

import adcallbacks.AdLoadCallbackAdapter;

import nativeads.NativeAdHelper;

import adloading.AdLoader;

import ads.InterstitialLoadCallback;
import ads.NetworkUtils;
import ads.RetrofitClient;
import ads.VideoApiService;

import connectivity.ConnectivityUtils;

import databinding.ActivityMainBinding;

import app.collage2.DelegatingHolder;

import app.core.Dispatcher;

import factories.AppUpdateFactory;

import app.handlers.ActivityMainListener;
import app.handlers.AppUpdateStateListener;
import app.handlers.DismissClickListener;
import app.handlers.MainMenuClickListener;
import app.handlers.MenuTabClickListener;
import app.handlers.ScrollerHolder;
import app.handlers.VideoListCallback;

import java.util.WeakHashMap;

import intrinsics.KotlinIntrinsics;

import listeners.ViewClickListenerHolder;

import app.core2.StickerItemBinding;

import permissioncheck.PermissionChecker;

import permissionrequest.PermissionRequester;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.model.InterstitialAdUnit;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import resources.MaterialLayouts;

import scheduling.TaskScheduler;

import setup.AppInitializer;

import snackbarui.Snackbar;
import snackbarui.SnackbarCallback;
import snackbarui.SnackbarRecord;

import tasks.UpdateTask;
import tasks.TaskExecutors;

import views.ViewFinder;

import windowinsets.InsetsUtils;
import windowinsets.ViewTagMap;

/**
 * Home activity; apart from the pendingAction and navigateHome flags, its state comes from
 * onCreate and checkForAppUpdate, and the ads it reads are static.
 */
public final class ActivityMain extends BaseActivity {
    public static boolean isActive;
    /**
     * Set by the save/share screen's home button: its back action then closes the screens down to
     * this one.
     */
    public static boolean navigateHome;
    /**
     * Stays null until checkForAppUpdate fills it; requestAppUpdate and startUpdateFlow check for
     * null, so before that call they quietly do nothing.
     */
    public e_2 appUpdateManager;
    /**
     * Created and registered with the update manager in checkForAppUpdate before any update
     * request is made, so it is in place before the first state change is reported.
     */
    public AppUpdateStateListener installStateListener;
    /**
     * Picks which interstitial showInterstitialForAction shows; only 111, 112, 113 and 114 have
     * any effect, and any other value shows nothing.
     */
    public int pendingAction;
    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * activity result API requires; startUpdateFlow launches the update intent through it and
     * ActivityMainListener variant 0 gets the result.
     */
    public final ActivityResultLauncher intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityMainListener(this, 0));
    /**
     * Also registered during construction for the same reason; the permission results it returns
     * go to ActivityMainListener variant 1.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityMainListener(this, 1));
    /**
     * Set in onCreate from the checked layout; every reader throws through
     * throwUninitializedProperty if it is still null.
     */
    public ActivityMainBinding binding;
    /**
     * Added to the back-pressed dispatcher in onCreate with this activity as lifecycle owner, so
     * it only acts while the activity is alive.
     */
    public final p0_2 backPressedCallback = new p0_2(this, 1);

    /**
     * Returns the media permissions to ask for on the running SDK level, checked from newest to
     * oldest so that each device gets exactly one set.
     */
    public static String[] getStoragePermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 34 and above adds the partial-access permission ahead of the separate video and
        // image permissions.
        if (sdkInt >= 34) {
            return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        }
        // SDK 33 gets only the split image and video permissions.
        if (sdkInt == 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        // Any level below 33 gets the older read and write external storage pair.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * With a network, it asks the video API for the list and lets VideoListCallback handle the
     * reply; without one, it shows the no-internet image and hides the progress bar. The
     * no-internet image's own click handler, set in onCreate, can bring the user back here.
     */
    public final void updateNoInternetView() {
        // Network check comes first, so offline devices never build a request; the query arguments
        // are passed as they stand.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ((VideoApiService) RetrofitClient.getClient().create(VideoApiService.class)).getVideos("abcdefg", 0, 1, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE).enqueue(new VideoListCallback(this));
            return;
        }
        // Offline path: binding must already be set by onCreate, or this throws before any view
        // changes.
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        activityMainBinding.imgNoInternet.setVisibility(0);
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 != null) {
            activityMainBinding2.progress.setVisibility(8);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Builds the update manager, registers the install-state listener on it, and then starts one
     * of two update paths. Which path runs depends on NetworkUtils.getUpdateType.
     */
    public final void checkForAppUpdate() {
        Context applicationContext = getApplicationContext();
        TaskScheduler response;
        // Lazy creation of the shared TaskScheduler.component is guarded by a lock on the b_2
        // class, so two threads cannot both see null and build two instances.
        synchronized (b_2.class) {
            try {
                if (TaskScheduler.component == null) {
                    // Prefers the application context of the application context when there is
                    // one, so the long-lived static component does not hold onto this activity.
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    if (applicationContext2 != null) {
                        applicationContext = applicationContext2;
                    }
                    TaskScheduler.component = new TaskScheduler(new TaskScheduler(applicationContext, 19));
                }
                response = TaskScheduler.component;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The manager comes from the component's provider, cast to AppUpdateFactory; the cast
        // fails if the provider is any other type.
        this.appUpdateManager = (e_2) ((AppUpdateFactory) response.provider).get();
        this.installStateListener = new AppUpdateStateListener(this);
        e_2 updateManager = this.appUpdateManager;
        if (updateManager != null) {
            AppUpdateStateListener listener = this.installStateListener;
            // Locks both the manager and its listener registry while adding, so the add and the
            // follow-up a() call on the registry happen as one step.
            synchronized (updateManager) {
                c_2 listenerRegistry = updateManager.b;
                synchronized (listenerRegistry) {
                    listenerRegistry.a.c("registerListener");
                    listenerRegistry.d.add(listener);
                    listenerRegistry.a();
                }
            }
        }
        // Update type 0 only attaches a success listener (variant 4) to the update-info task; any
        // other type goes through requestAppUpdate, which also handles failure.
        if (NetworkUtils.getUpdateType(this) == 0) {
            e_2 updateManager2 = this.appUpdateManager;
            // A null manager or a null task ends the method with no update request at all.
            UpdateTask response2 = updateManager2 != null ? updateManager2.a() : null;
            if (response2 != null) {
                response2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActivityMainListener(this, 4));
                return;
            }
            return;
        }
        requestAppUpdate();
    }

    /**
     * Asks the update manager for update info and, on the main thread, hands success to
     * ActivityMainListener variant 2; failure goes to variant 3 on the task's default executor.
     * Does nothing if checkForAppUpdate has not yet set appUpdateManager.
     */
    public final void requestAppUpdate() {
        e_2 updateManager = this.appUpdateManager;
        UpdateTask response = updateManager != null ? updateManager.a() : null;
        if (response != null) {
            response.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActivityMainListener(this, 2));
            response.addOnFailureListener(new ActivityMainListener(this, 3));
        }
    }

    /**
     * Shows the interstitial that matches pendingAction, handing each a different callback holder
     * to run once the ad flow ends. The ad units are SplashActivity's static fields, so they may
     * be null if loading failed there.
     */
    public final void showInterstitialForAction() {
        switch (this.pendingAction) {
            case 111:
                InterstitialAdUnit interstitialAdUnit = SplashActivity.splashInterstitialAd;
                NativeAdHelper.showInterstitial(new DelegatingHolder(this, 27), this, interstitialAdUnit);
                break;
            case 112:
                InterstitialAdUnit interstitialAdUnit2 = SplashActivity.createInterstitialAd;
                NativeAdHelper.showInterstitial(new ScrollerHolder((Object) this, 0), this, interstitialAdUnit2);
                break;
            case 113:
                InterstitialAdUnit interstitialAdUnit3 = SplashActivity.shareInterstitialAd;
                NativeAdHelper.showInterstitial(new ActionListenerHolder(this, 27), this, interstitialAdUnit3);
                break;
            case 114:
                // Save action (114) is the only one that needs a connection first: offline, it
                // shows the no-internet dialog and skips the ad, so its callback never runs.
                if (!ConnectivityUtils.isOnline(this)) {
                    showNoInternetDialog();
                    return;
                }
                InterstitialAdUnit interstitialAdUnit4 = SplashActivity.saveInterstitialAd;
                NativeAdHelper.showInterstitial(new Dispatcher(this, 2), this, interstitialAdUnit4);
                break;
        }
    }

    /**
     * Builds an indefinite "New app is ready!" snackbar with an Install action and puts it on
     * screen straight away. Showing is handled by the shared StickerItemBinding instance: this
     * snackbar replaces any record it is already showing, or becomes the next record.
     */
    public final void showUpdateSnackbar() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        View view = activityMainBinding.mainLayout;
        int[] styleAttrs = Snackbar.STYLE_ATTRS;
        // Stays null only if the walk finds neither a CoordinatorLayout nor any FrameLayout, which
        // leads to the exception below.
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout passed.
        while (true) {
            if (!(view instanceof CoordinatorLayout)) {
                if (view instanceof FrameLayout) {
                    if (view.getId() == 16908290) {
                        viewGroup = (ViewGroup) view;
                        break;
                    } else {
                        // A FrameLayout that is not the content frame is kept as a fallback, but
                        // the walk goes on upward in case a better parent lies above it.
                        viewGroup = (ViewGroup) view;
                    }
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (view == null) {
                    break;
                }
            } else {
                viewGroup = (ViewGroup) view;
                break;
            }
        }
        // With no usable parent the snackbar cannot be attached, so it fails at once instead of
        // inflating a detached view.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Reads two theme attributes; the typed array is recycled at once because only the two
        // resource ids are needed.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.STYLE_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        // If either attribute is missing from the theme (id -1), the older design layout is used;
        // only when both are present does the Material layout get inflated. For example, a theme
        // that sets just one of them still gets the design layout.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId == -1 || resourceId2 == -1 ? MaterialLayouts.design_layout_snackbar_include : MaterialLayouts.mtrl_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("New app is ready!");
        // Duration -2 makes the timeout block below skip its accessibility adjustment and pass -2
        // on as the record's duration.
        snackbar.duration = -2;
        MainMenuClickListener mainMenuClickListener = new MainMenuClickListener(this, 10);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // Action text is the non-empty literal "Install", so the else branch runs: the action
        // button is shown and hasAction becomes true.
        if (TextUtils.isEmpty("Install")) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText("Install");
            // Click handler gets both the snackbar and the listener built above
            // (MainMenuClickListener variant 10).
            actionView.setOnClickListener(new g0_2(1, snackbar, mainMenuClickListener));
        }
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(getColor(R.color.black));
        StickerItemBinding manager = StickerItemBinding.getInstance();
        int duration = snackbar.duration;
        int timeout = -2;
        // Worked case: duration is -2 here, so timeout stays -2. For any other duration, SDK 29+
        // asks the accessibility manager for a recommended time (flags 3, plus 4 with an action).
        // Older devices keep the raw duration, except with an action under touch exploration,
        // where it stays -2.
        if (duration != -2) {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (sdkInt >= 29) {
                // Flag value is 7 when the snackbar has an action and 3 when it has none.
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 3);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        // Every change to the shared current/next records happens under the manager's lock, so
        // snackbars from other threads cannot interleave.
        synchronized (manager.lock) {
            try {
                // Already showing this snackbar: only its duration changes and its timeout is
                // rescheduled after the old pending messages are removed.
                if (manager.isCurrent(callback)) {
                    SnackbarRecord snackbarRecord = (SnackbarRecord) manager.current;
                    snackbarRecord.duration = timeout;
                    ((Handler) manager.handler).removeCallbacksAndMessages(snackbarRecord);
                    manager.scheduleTimeout((SnackbarRecord) manager.current);
                    return;
                }
                // If this snackbar is already queued as next, only its duration changes; otherwise
                // a new record takes the next slot and replaces whatever was waiting there.
                SnackbarRecord snackbarRecord2 = (SnackbarRecord) manager.next;
                boolean isNext = false;
                if (snackbarRecord2 != null && snackbarRecord2.callback.get() == callback) {
                    isNext = true;
                }
                if (isNext) {
                    ((SnackbarRecord) manager.next).duration = timeout;
                } else {
                    manager.next = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord snackbarRecord3 = (SnackbarRecord) manager.current;
                // Asks the current record to dismiss with reason 4. When there is no current
                // record, or the cancel call returns false, the slot is cleared and the next
                // record is shown at once.
                if (snackbarRecord3 == null || !manager.cancel(snackbarRecord3, 4)) {
                    manager.current = null;
                    manager.showNext();
                }
            } finally {
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose only way out is the try-again button, which dismisses it
     * through DismissClickListener variant 3.
     */
    public final void showNoInternetDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_no_internet, (ViewGroup) null, false);
        // Holds the id reported in the exception if the button lookup returns null.
        int missingId = R.id.btnTryAgain;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btnTryAgain, inflate);
        if (materialButton != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent window background, so only the inflated layout's own shape shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(linearLayout);
            // Back press and outside taps cannot close it; only the button can.
            dialog.setCancelable(false);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            float density = displayMetrics.density;
            // Margin is 15 dp in pixels on each side; for example, density 2.0 gives 30 px, and a
            // 1080 px wide screen gives a 1020 px wide dialog.
            int margin = (int) (15 * density);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setLayout(displayMetrics.widthPixels - margin * 2, -2);
            }
            // Listener is set before show, so the first tap already works.
            materialButton.setOnClickListener(new DismissClickListener(dialog, 3));
            dialog.show();
            return;
        }
        // A layout without the button fails loudly with the resource name, instead of showing a
        // dialog that cannot be closed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Launches the update flow for the given update type through intentSenderLauncher. It does
     * nothing if appUpdateManager is null, if updateInfo is null, or if no intent is available for
     * the chosen options.
     */
    public final void startUpdateFlow(a_2 updateInfo, int updateType) {
        if (this.appUpdateManager != null) {
            // Both option properties are set here, so this check always passes.
            byte setFlags = (byte) (((byte) (((byte) 0) | 1)) | 2);
            if (setFlags == 3) {
                // Options carry just the update type passed in; updateInfo.a returns the matching
                // intent, or null when that type is not available.
                l_2 updateOptions = new l_2(updateType);
                if (updateInfo != null) {
                    ActivityResultLauncher activityResultLauncher = this.intentSenderLauncher;
                    // The e flag on updateInfo lets each info object start the flow only once; a
                    // second call with the same object falls through and does nothing.
                    if (activityResultLauncher != null && updateInfo.a(updateOptions) != null && !updateInfo.e) {
                        // Flag is set before launching, so a re-entrant call during launch also
                        // sees it as used.
                        updateInfo.e = true;
                        IntentSender intentSender = updateInfo.a(updateOptions).getIntentSender();
                        KotlinIntrinsics.checkNotNull(intentSender, "intentSender");
                        // Only the intent sender is set; the fill-in intent is null and both flag
                        // values are 0.
                        activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
                builder.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
    }

    /**
     * Sets up the screen, then runs the startup tasks in order: permissions, ad preload,
     * listeners, the video request, and finally the update check or update dialog.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // App setup and the saved language are applied before super.onCreate, so the resources
        // inflated below already use that language.
        AppInitializer.init(this);
        applySavedLanguage();
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // Before each lookup, missingId is set to the id being looked up. The single throw at the
        // end then names the first view that returned null.
        int missingId = R.id.btnCollage;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btnCollage, inflate);
        if (constraintLayout != null) {
            missingId = R.id.btnEdit;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btnEdit, inflate);
            if (constraintLayout2 != null) {
                missingId = R.id.btnStory;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btnStory, inflate);
                if (constraintLayout3 != null) {
                    missingId = R.id.conPremium;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.conPremium, inflate);
                    if (constraintLayout4 != null) {
                        missingId = R.id.conTools;
                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.conTools, inflate)) != null) {
                            missingId = R.id.conTop;
                            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.conTop, inflate)) != null) {
                                missingId = R.id.imgCollage;
                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgCollage, inflate)) != null) {
                                    missingId = R.id.imgCreation;
                                    if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgCreation, inflate)) != null) {
                                        missingId = R.id.imgEdit;
                                        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgEdit, inflate)) != null) {
                                            missingId = R.id.imgNoInternet;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgNoInternet, inflate);
                                            if (appCompatImageView != null) {
                                                missingId = R.id.imgOne;
                                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgOne, inflate)) != null) {
                                                    missingId = R.id.imgPremium;
                                                    if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPremium, inflate)) != null) {
                                                        missingId = R.id.imgStory;
                                                        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgStory, inflate)) != null) {
                                                            missingId = R.id.ivPrivacy;
                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPrivacy, inflate);
                                                            if (appCompatImageView2 != null) {
                                                                missingId = R.id.ivRate;
                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRate, inflate);
                                                                if (appCompatImageView3 != null) {
                                                                    missingId = R.id.ivShare;
                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShare, inflate);
                                                                    if (appCompatImageView4 != null) {
                                                                        // Root of the layout is itself the main layout, so
                                                                        // it is passed twice to the binding.
                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate;
                                                                        missingId = R.id.myCreation;
                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.myCreation, inflate);
                                                                        if (constraintLayout6 != null) {
                                                                            missingId = R.id.privacy;
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.privacy, inflate);
                                                                            if (appCompatTextView != null) {
                                                                                missingId = R.id.progress;
                                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, inflate);
                                                                                if (progressBar != null) {
                                                                                    missingId = R.id.rate;
                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.rate, inflate);
                                                                                    if (appCompatTextView2 != null) {
                                                                                        missingId = R.id.rcyTrendingVideos;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rcyTrendingVideos, inflate);
                                                                                        if (recyclerView != null) {
                                                                                            missingId = R.id.share;
                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.share, inflate);
                                                                                            if (appCompatTextView3 != null) {
                                                                                                missingId = R.id.txtCollageMaker;
                                                                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtCollageMaker, inflate)) != null) {
                                                                                                    missingId = R.id.txtOne;
                                                                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtOne, inflate)) != null) {
                                                                                                        missingId = R.id.txtSeeAll;
                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.txtSeeAll, inflate);
                                                                                                        if (appCompatTextView4 != null) {
                                                                                                            missingId = R.id.txtTrending;
                                                                                                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtTrending, inflate)) != null) {
                                                                                                                missingId = R.id.txtTwo;
                                                                                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtTwo, inflate)) != null) {
                                                                                                                    // Binding keeps only the views this class or its
                                                                                                                    // listeners use; the other lookups only check that
                                                                                                                    // the layout has them.
                                                                                                                    this.binding = new ActivityMainBinding(constraintLayout5, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, constraintLayout5, constraintLayout6, appCompatTextView, progressBar, appCompatTextView2, recyclerView, appCompatTextView3, appCompatTextView4);
                                                                                                                    // Content view is set only after every required view
                                                                                                                    // was found, so a broken layout never reaches the
                                                                                                                    // screen.
                                                                                                                    setContentView(constraintLayout5);
                                                                                                                    ActivityMainBinding activityMainBinding = this.binding;
                                                                                                                    if (activityMainBinding == null) {
                                                                                                                        KotlinIntrinsics.throwUninitializedProperty("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ViewClickListenerHolder viewClickListenerHolder = new ViewClickListenerHolder(4);
                                                                                                                    WeakHashMap weakHashMap = ViewTagMap.tags;
                                                                                                                    // Window insets on the main layout go to
                                                                                                                    // ViewClickListenerHolder variant 4.
                                                                                                                    InsetsUtils.setInsetsListener(activityMainBinding.mainLayout, viewClickListenerHolder);
                                                                                                                    // Tied to this activity's lifecycle, so the
                                                                                                                    // dispatcher drops the callback on destroy.
                                                                                                                    getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                                                                                                                    // Notification permission is requested with code 130
                                                                                                                    // only when it is not granted and the SDK is 33 or
                                                                                                                    // newer; onRequestPermissionsResult reacts to that
                                                                                                                    // code.
                                                                                                                    if (PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= 33) {
                                                                                                                        PermissionRequester.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 130);
                                                                                                                    }
                                                                                                                    // Preloads an interstitial only for users who are
                                                                                                                    // not ad-free, when ads may be shown, and when none
                                                                                                                    // is already held in NativeAdHelper.
                                                                                                                    if (!NetworkUtils.isAdFree(this) && NetworkUtils.canShowAds(this) && NativeAdHelper.interstitialAd == null) {
                                                                                                                        Dispatcher defaultDispatcher = new Dispatcher(22);
                                                                                                                        AdLoader.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdLoadCallbackAdapter(defaultDispatcher), new InterstitialLoadCallback());
                                                                                                                    }
                                                                                                                    ActivityMainBinding activityMainBinding2 = this.binding;
                                                                                                                    if (activityMainBinding2 == null) {
                                                                                                                        KotlinIntrinsics.throwUninitializedProperty("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Each menu view gets its own MainMenuClickListener
                                                                                                                    // variant; the number picks what the tap does in
                                                                                                                    // that class.
                                                                                                                    activityMainBinding2.btnEdit.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                    activityMainBinding2.btnCollage.setOnClickListener(new MainMenuClickListener(this, 3));
                                                                                                                    activityMainBinding2.btnStory.setOnClickListener(new MainMenuClickListener(this, 4));
                                                                                                                    activityMainBinding2.myCreation.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                                                                    activityMainBinding2.txtSeeAll.setOnClickListener(new MainMenuClickListener(this, 6));
                                                                                                                    // No-internet image gets a handler built from this
                                                                                                                    // activity and the binding, so a tap can change the
                                                                                                                    // views directly.
                                                                                                                    activityMainBinding2.imgNoInternet.setOnClickListener(new g0_2(3, this, activityMainBinding2));
                                                                                                                    activityMainBinding2.ivPrivacy.setOnClickListener(new MainMenuClickListener(this, 7));
                                                                                                                    // Text labels next to the privacy, rate and share
                                                                                                                    // icons use MenuTabClickListener with the binding
                                                                                                                    // instead of the activity.
                                                                                                                    activityMainBinding2.privacy.setOnClickListener(new MenuTabClickListener(activityMainBinding2, 1));
                                                                                                                    activityMainBinding2.ivRate.setOnClickListener(new MainMenuClickListener(this, 8));
                                                                                                                    activityMainBinding2.rate.setOnClickListener(new MenuTabClickListener(activityMainBinding2, 2));
                                                                                                                    activityMainBinding2.ivShare.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                                                    activityMainBinding2.share.setOnClickListener(new MenuTabClickListener(activityMainBinding2, 0));
                                                                                                                    activityMainBinding2.conPremium.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                                                    // Called after the no-internet image's listener is
                                                                                                                    // set, so an offline start already shows a tappable
                                                                                                                    // image.
                                                                                                                    updateNoInternetView();
                                                                                                                    // Both flags come from a private preference file
                                                                                                                    // named after the package with "_preference" added.
                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + "_preference", 0);
                                                                                                                    // isLiveStatus defaults to true: a missing key
                                                                                                                    // counts as live, and only a stored false reaches
                                                                                                                    // the update dialog branch.
                                                                                                                    if (sharedPreferences.getBoolean("isLiveStatus", true)) {
                                                                                                                        // isUpdateStatus defaults to false, so a live app
                                                                                                                        // checks for updates only when this flag was saved
                                                                                                                        // as true.
                                                                                                                        if (sharedPreferences.getBoolean("isUpdateStatus", false)) {
                                                                                                                            checkForAppUpdate();
                                                                                                                            return;
                                                                                                                        }
                                                                                                                        return;
                                                                                                                    } else if (NetworkUtils.getUpdateInfo(this) != null) {
                                                                                                                        View inflate2 = getLayoutInflater().inflate(R.layout.dialog_update, (ViewGroup) null, false);
                                                                                                                        // Same missing-view pattern as the main layout,
                                                                                                                        // reported with this dialog's own ids.
                                                                                                                        int missingDialogId = R.id.btnUpdate;
                                                                                                                        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btnUpdate, inflate2);
                                                                                                                        if (materialButton != null) {
                                                                                                                            missingDialogId = R.id.imgPlayStore;
                                                                                                                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPlayStore, inflate2)) != null) {
                                                                                                                                missingDialogId = R.id.txtUpdateTitle;
                                                                                                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtUpdateTitle, inflate2)) != null) {
                                                                                                                                    missingDialogId = R.id.txtUpdateTitleDesc;
                                                                                                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtUpdateTitleDesc, inflate2)) != null) {
                                                                                                                                        missingDialogId = R.id.viewUpdate;
                                                                                                                                        if (ViewFinder.findChildViewById(R.id.viewUpdate, inflate2) != null) {
                                                                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate2;
                                                                                                                                            // Dialog uses the platform Material dialog theme,
                                                                                                                                            // not the app theme.
                                                                                                                                            Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
                                                                                                                                            dialog.requestWindowFeature(1);
                                                                                                                                            dialog.setContentView(constraintLayout7);
                                                                                                                                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                                                                                                            Window window = dialog.getWindow();
                                                                                                                                            // Copies the window's current attributes first, so
                                                                                                                                            // changing width, height and gravity keeps the rest;
                                                                                                                                            // with no window it copies from null.
                                                                                                                                            layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                                                                                                                                            // Full width, content height, centered; these are
                                                                                                                                            // set on a copy and take effect only through
                                                                                                                                            // setAttributes below.
                                                                                                                                            layoutParams.width = -1;
                                                                                                                                            layoutParams.height = -2;
                                                                                                                                            layoutParams.gravity = 17;
                                                                                                                                            materialButton.setOnClickListener(new MainMenuClickListener(this, 9));
                                                                                                                                            Window window2 = dialog.getWindow();
                                                                                                                                            if (window2 != null) {
                                                                                                                                                window2.setBackgroundDrawable(new ColorDrawable(0));
                                                                                                                                            }
                                                                                                                                            Window window3 = dialog.getWindow();
                                                                                                                                            if (window3 != null) {
                                                                                                                                                window3.setAttributes(layoutParams);
                                                                                                                                            }
                                                                                                                                            // Not cancelable, so the update button
                                                                                                                                            // (MainMenuClickListener variant 9) is the only way
                                                                                                                                            // to act on the dialog.
                                                                                                                                            dialog.setCancelable(false);
                                                                                                                                            dialog.show();
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached only when a dialog lookup returned null;
                                                                                                                        // it names the first missing dialog view.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingDialogId)));
                                                                                                                    } else {
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a main layout lookup returned null; it names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Destroys the static native ad and clears the field, so it is freed along with this screen
     * and a later screen has to load a fresh one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        zzbsx nativeAd = NativeAdHelper.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Field is cleared even when it was already null, so it is always null afterwards.
        NativeAdHelper.nativeAd = null;
    }

    /**
     * Only the notification request (code 130) gets handled here; every other code only goes
     * through the base class.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KotlinIntrinsics.checkNotNull(permissions, "permissions");
        KotlinIntrinsics.checkNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied case: a non-empty result array whose first entry is not 0 leads to b_2.I with
        // this activity; an empty array, such as one from an interrupted request, does nothing.
        if (requestCode == 130 && (grantResults.length != 0) && grantResults[0] != 0) {
            b_2.I(this);
        }
    }
}
