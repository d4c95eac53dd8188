/*
 * Runs the home screen. onCreate queues a consent request on a background executor and starts the
 * ad SDK if consent is already recorded. It then initializes analytics and push services, wires
 * the home buttons to one shared click listener, and fetches video categories or shows a
 * no-internet dialog. Non-premium users get an interstitial, plus native banners taken from the
 * splash screen's ad-unit list and limited by a stored frequency counter. The in-app update check
 * runs once per process: initAppUpdate builds the update manager and queries update info, and
 * startUpdateFlow launches the flow under request code 123, which onActivityResult handles.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import ads.AdLoader;
import ads.AdLoaderBuilder;
import ads.AdRequest;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.b4_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import appinit.PackageInfoHelper;

import banner.BannerAdView;

import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppUtils;

import app.callbacks.AppOpenAdLoadCallback;
import app.callbacks.CategoryCallback2;
import app.callbacks.DialogClickListener3;
import app.callbacks.MainActivityUpdateListener;
import app.callbacks.MainClickListener;
import app.callbacks.PermissionErrorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.f0_2;
import com.google.android.exoplayer2.ui.j0_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.m_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.w3_2;

import helpers.ListSizeHelper;

import config.AdConfig;
import config.ConsentRequestTask;

import consent.ConsentConfig;
import consent.ConsentStatusChecker;

import app.core.DispatchAdapter;
import core.NativeAdLoadedListener;
import app.core.ObjectAdapter;

import crashlytics.CrashlyticsComponent;

import inject.ComponentProvider;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.ErrorLogger;

import mobileads.AdManager;

import options.ConsentParams;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import support.ConsentStorage;
import support.ContextHolder;

import tasks.TaskExecutors;
import tasks.UpdateTask;

import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends BaseActivity {

    /**
     * Set to true at the end of the first onCreate that reaches the update block, so later
     * recreations of this screen in the same process skip both the update check and the update
     * dialogs.
     */
    public static boolean updateCheckDone = false;

    public static boolean isInForeground = false;
    /**
     * Media read permissions on Android 13 (TIRAMISU) and later, legacy storage read and write
     * permissions before it; the array is chosen once, when the class loads.
     */
    public static final String[] permissions =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList cachedItems = new ArrayList();
    public static ArrayList recentItems = new ArrayList();
    public static ArrayList savedItems = new ArrayList();
    /**
     * One flag per category tab, true for the selected one. selectionStates is the same list under
     * the name the tab adapter's click handler uses; CategoryCallback2 keeps both pointing at it.
     */
    public static ArrayList selectedFlags = new ArrayList();
    public static ArrayList selectionStates = selectedFlags;

    public ViewPager viewPager;
    public RecyclerView tabRecycler;
    public FrameLayout settingsFrame;
    public ConsentStatusChecker consentManager;
    /**
     * Guards ad SDK startup: getAndSet(true) returns false only on the first call, so initialize
     * runs at most once for this instance.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Built in onCreate before the category fetch starts; its try-again button uses
     * MainClickListener mode 0, and showKeyErrorDialog displays it.
     */
    public Dialog keyErrorDialog;

    public f0_2 playerView;
    public final ArrayList bannerList = new ArrayList();
    public final ArrayList cachedList = new ArrayList();

    public BannerAdView adView;
    /**
     * Assigned early in onCreate; loadInterstitialAd passes it as the context, so that method must
     * not run before an onCreate has set it.
     */
    public static MainActivity instance;

    public static InterstitialAd interstitialAd;

    /**
     * One listener instance serves all six home buttons; the second constructor argument picks its
     * mode (1 here, 0 for the retry button, 2 for the snackbar's Install action).
     */
    public final MainClickListener clickListener = new MainClickListener(this,1);

    // In-App Update
    public com.google.android.play.core.appupdate.e_2 appUpdateManager = null;
    public MainActivityUpdateListener installStateListener = null;

    /**
     * Requests an interstitial for the configured unit id; the loaded ad or the failure is
     * delivered to AppOpenAdLoadCallback, not returned here.
     */
    public static void loadInterstitialAd() {
        AdConfig adsConfig = new AdConfig(22);
        AdRequest adRequest = new AdRequest(adsConfig);
        InterstitialAd.load(instance, CollageApplication.get_Admob_interstitial_Id(), adRequest, new AppOpenAdLoadCallback());
    }

    @Override
    public final void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);
        // 123 is the request code that startUpdateFlow passes to startIntentSenderForResult, so
        // only update-flow results are handled here.
        if (request_code == 123) {
            if (result_code == RESULT_OK) {
                Toast.makeText(this, "Update running in the background please wait!", Toast.LENGTH_SHORT).show();
            } else if (result_code == RESULT_CANCELED) {
                // A cancelled update with updateType 1 shows a non-cancelable dialog with cancel
                // and update buttons instead of a toast; the return skips the "Update cancel"
                // toast.
                if (SplashActivity.updateType == 1) {
                    Dialog updateDialog = new Dialog(this, R.style.DialogTheme);
                    updateDialog.requestWindowFeature(1);
                    updateDialog.setContentView(R.layout.dialog_required_update);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(updateDialog.getWindow().getAttributes());
                    // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the
                    // dialog spans the width, wraps its height and sits centered.
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    layoutParams.gravity = 17;

                    updateDialog.findViewById(R.id.btnRequiredCancel)
                            .setOnClickListener(new DialogClickListener3(this, updateDialog, 1));
                    updateDialog.findViewById(R.id.btnRequiredUpdate)
                            .setOnClickListener(new DialogClickListener3(this, updateDialog, 2));
                    // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
                    // background is drawn.
                    updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    updateDialog.getWindow().setAttributes(layoutParams);
                    updateDialog.setCancelable(false);
                    updateDialog.show();
                    return;
                }
                Toast.makeText(this, "Update cancel", Toast.LENGTH_SHORT).show();
            } else {
                // Any result other than OK or CANCELED re-queries update info, using the same
                // updateType branch as initAppUpdate: type 0 registers only a success listener,
                // other types go through checkForUpdateInfo.
                Toast.makeText(this, "Update Failed!", Toast.LENGTH_SHORT).show();
                if (SplashActivity.updateType == 0) {
                    // appUpdateManager is set only by initAppUpdate; an update result can arrive
                    // only after a flow was started from it.
                    UpdateTask appUpdateInfoTask = appUpdateManager.a();
                    PermissionErrorListener listener = new PermissionErrorListener(this, 0);
                    appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                } else {
                    checkForUpdateInfo();
                }
            }
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        // The theme must be applied before super.onCreate so that the window is created with it.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(bundle);

        setContentView(R.layout.activity_drawer);
        instance = this;
        getWindow().setBackgroundDrawable(null);

        ConsentParams params = new ConsentParams();
        params.enabled = false;
        params.deviceId = null;
        params.listener = null;

        ConsentConfig eeaConsentManager = ConsentConfig.getInstance(this);
        consentManager = (ConsentStatusChecker) eeaConsentManager.consentInfo.getConsentStatusChecker();
        PermissionErrorListener consentListener = new PermissionErrorListener(this, 3);
        ErrorLogger errorLogger = new ErrorLogger();
        // The requested flag is written under the checker's own lock before the request task is
        // queued on the storage executor.
        synchronized (consentManager.lock) {
            consentManager.consentRequested = true;
        }
        // Request consent info on the storage's executor
        ConsentStorage consentStorage = consentManager.consentStorage;
        ((Executor) consentStorage.executor).execute(
                new ConsentRequestTask(consentStorage, this, params, consentListener, errorLogger));
        // Only consent recorded before this launch starts the ad SDK here; the queued request
        // reports to PermissionErrorListener mode 3.
        if (consentManager.isConsentObtained() && !adsInitStarted.getAndSet(true)) {
            AdManager.getInstance().initialize(this, null);
        }

        // Only Resources.NotFoundException is caught here, for example a missing one_signal_id
        // string; the NullPointerException raised for a missing Crashlytics component is not
        // caught here.
        try {
            PackageInfoHelper.init(this);
            //Initialize Firebase
            FirebaseAnalytics.getInstance(this);
            // Push setup runs only after the Crashlytics component is found in the container.
            if (((CrashlyticsComponent) PackageInfoHelper.getContainer().get(CrashlyticsComponent.class)) == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            } else {
                //Initialize OneSignal
                w3_2.y(this);
                w3_2.M(getResources().getString(R.string.one_signal_id));
            }
        } catch (Resources.NotFoundException exception) {
            exception.printStackTrace();
        }

        LinearLayout nativeLay = findViewById(R.id.nativeLay);
        viewPager = (ViewPager) findViewById(R.id.vpPager);
        tabRecycler = findViewById(R.id.tabLayout);
        settingsFrame = findViewById(R.id.setting_frameLayout);

        findViewById(R.id.btnEdit).setOnClickListener(clickListener);
        findViewById(R.id.btnCollage).setOnClickListener(clickListener);
        findViewById(R.id.story_btn).setOnClickListener(clickListener);
        findViewById(R.id.myCretion).setOnClickListener(clickListener);
        findViewById(R.id.settings).setOnClickListener(clickListener);
        findViewById(R.id.lottiePremium).setOnClickListener(clickListener);

        keyErrorDialog = new Dialog(this);
        keyErrorDialog.requestWindowFeature(1);
        keyErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        keyErrorDialog.setContentView(R.layout.dialog_keyerror);
        keyErrorDialog.findViewById(R.id.tryagain)
                .setOnClickListener(new MainClickListener(this,0));
        // The key-error dialog is created just above, so it already exists whenever
        // showKeyErrorDialog runs.
        fetchConfigOrShowNoInternet();

        LottieAnimationView lottiePremium = findViewById(R.id.lottiePremium);
        if (AppUtils.isPremium(this)) {
            lottiePremium.setVisibility(View.GONE);
        } else {
            lottiePremium.setAnimation("anim_home_premium.json");
            // A repeat count of -1 loops the premium animation indefinitely.
            lottiePremium.setRepeatCount(-1);
            lottiePremium.playAnimation();
        }

        // Premium users get neither the interstitial nor the native banner below.
        if (!AppUtils.isPremium(this)) {
            loadInterstitialAd();
        }

        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                int i = 0;
                // Scans the splash's ad units. An enabled unit named native_banner_main whose
                // frequency exceeds the stored counter loads a native ad and increments the
                // counter; with frequency 3, loads happen while the counter is 0, 1 and 2, then
                // stop. Any other entry hides nativeLay.
                while (i < ListSizeHelper.sizeOf(SplashActivity.Companion)) {
                    if (SplashActivity.adsAdUnit.get(i).getAdsName().equals("native_banner_main")
                            && SplashActivity.adsAdUnit.get(i).getEnableAds()
                            && SplashActivity.adsAdUnit.get(i).getFrequency() > CollageApplication.getMainActivityFrequency()) {
                        LinearLayout nativeLay2 = (LinearLayout) findViewById(R.id.nativeLay);
                        String nativeId = SplashActivity.adsAdUnit.get(i).getIdAds();

                        //Loading Native ad
                        AdLoaderBuilder adBuilder = new AdLoaderBuilder(this, nativeId);
                        // The loaded ad is placed into nativeLay2 by NativeAdLoadedListener; a
                        // failed load goes to the second listener with the same layout.
                        adBuilder.forNativeAd(new NativeAdLoadedListener(this, nativeLay2, 16));
                        adBuilder.withAdFailedListener(new com.google.ads.mediation.e_2(this, nativeLay2, 4));
                        AdLoader adNew = adBuilder.build();
                        adNew.loadAd(new AdRequest(new AdConfig(22)));
                        CollageApplication.setMainActivityFrequency(CollageApplication.getMainActivityFrequency()+1);
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                    i++;
                }
            } else {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            }
        }

        // ---------- IN-APP UPDATE ----------- //
        if (!updateCheckDone) {
            // The splash stored the remote config's update keys in the prefs.
            SplashActivity.liveStatus = CollageApplication.getAppLiveStatus();
            SplashActivity.updateStatus = CollageApplication.getUpdateStatus();
            SplashActivity.updateType = CollageApplication.getUpdateType();
            SplashActivity.updatePackage = CollageApplication.getNewPackage();
            // A live app runs the Play in-app update only when updateStatus is set. A non-live app
            // instead shows a non-cancelable dialog whose only button receives the package name
            // from updatePackage, and only when one is stored.
            if (SplashActivity.liveStatus) {
                if (SplashActivity.updateStatus) {
                    initAppUpdate();
                }
            } else {
                final String pkg = SplashActivity.updatePackage;
                if (pkg != null) {
                    Dialog updateDialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
                    updateDialog.requestWindowFeature(1);
                    updateDialog.setContentView(R.layout.dialog_update);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(updateDialog.getWindow().getAttributes());
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    layoutParams.gravity = 17;

                    updateDialog.findViewById(R.id.btnUpdate)
                            .setOnClickListener(new j0_2(this, pkg, 2));
                    updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    updateDialog.getWindow().setAttributes(layoutParams);
                    updateDialog.setCancelable(false);
                    updateDialog.show();
                }
            }
            // Set even when neither the update nor the dialog ran, so the check is made once per
            // process.
            updateCheckDone = true;
        }
    }

    public final void showKeyErrorDialog() {
        try {
            // Skips showing while the activity is finishing or the dialog is already up, which
            // avoids stacked copies; any exception from show is printed and swallowed.
            if (!this.isFinishing() && !this.keyErrorDialog.isShowing()) {
                this.keyErrorDialog.show();
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final void fetchConfigOrShowNoInternet() {
        // With a network connection, the category request is enqueued and CategoryCallback2
        // handles the response asynchronously. Without one, a non-cancelable no-internet dialog
        // appears, and its layout click goes to DialogClickListener3 mode 0.
        if (AppUtils.isNetworkConnected(this)) {
            ApiService apiService = ApiClients.getVideoRetrofit().create(ApiService.class);
            apiService.fetchVideoCategories(CollageApplication.MYSECRET).enqueue(new CategoryCallback2(this));
            return;
        }
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.dialog_nointernet);
            dialog.setCancelable(false);
            ((LinearLayout) dialog.findViewById(R.id.dialog_ll))
                    .setOnClickListener(new DialogClickListener3(this, dialog,0));
            dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // ---------- IN-APP UPDATE ----------- //
    public final void checkForUpdateInfo() {
        // Requires appUpdateManager from initAppUpdate, otherwise this throws a
        // NullPointerException. A successful query reaches PermissionErrorListener mode 1 on the
        // main thread, and a failure reaches mode 2.
        UpdateTask appUpdateInfoTask = appUpdateManager.a();
        PermissionErrorListener listener = new PermissionErrorListener(this, 1);
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        appUpdateInfoTask.addOnFailureListener(new PermissionErrorListener(this, 2));
    }

    public final void initAppUpdate() {
        b4_2 updateComponent;
        // Builds the process-wide update component once, under a lock on b_2.class, so concurrent
        // callers share a single instance. It uses the application context and falls back to this
        // activity only when that is null.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                ObjectAdapter componentBuilder = new ObjectAdapter((ListSizeHelper) null);
                Context applicationContext = getApplicationContext();
                componentBuilder.target = new ContextHolder(applicationContext == null ? this : applicationContext);
                b_2.a = componentBuilder.createAppUpdateManager();
            }
            updateComponent = b_2.a;
        }
        appUpdateManager = (com.google.android.play.core.appupdate.e_2) ((ComponentProvider) updateComponent.n).get();
        installStateListener = new MainActivityUpdateListener(this);
        // The install-state listener is registered before update info is queried, so install
        // progress reported after the flow starts reaches it.
        appUpdateManager.b(installStateListener);

        // Type 0 registers only a success listener (mode 0); other types also get the failure
        // listener through checkForUpdateInfo.
        if (SplashActivity.updateType == 0) {
            UpdateTask appUpdateInfoTask = appUpdateManager.a();
            PermissionErrorListener listener = new PermissionErrorListener(this, 0);
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        } else {
            checkForUpdateInfo();
        }
    }

    public final void showUpdateReadySnackbar() {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.llMain), "New app is ready!",
                -2);
        snackbar.setAction("Install", new MainClickListener(this,2));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0))
                .getActionView().setTextColor(Color.WHITE);
        snackbar.show();
    }

    // ---------- IN-APP UPDATE ----------- //
    public final void startUpdateFlow(a_2 appUpdateInfo, int updateType) {
        try {
            m_2 updateOptions = m_2.a(updateType);
            DispatchAdapter starter = new DispatchAdapter(this);
            // Each update info may only start one flow
            if (appUpdateInfo != null && appUpdateInfo.a(updateOptions) != null && !appUpdateInfo.i) {
                appUpdateInfo.i = true;
                IntentSender intentSender = appUpdateInfo.a(updateOptions).getIntentSender();
                ((Activity) starter.target).startIntentSenderForResult(intentSender, 123, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the settings overlay; otherwise it opens the exit screen instead of
        // finishing. 65536 is FLAG_ACTIVITY_NO_ANIMATION, which suppresses the transition.
        if (settingsFrame.getVisibility() == View.VISIBLE) {
            settingsFrame.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(getApplicationContext(), Exit_Activity.class);
            intent.setFlags(65536);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the banner only when one was attached to adView.
        if(adView != null){
            adView.destroy();
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Premium status may change while this screen is in the background, so it is checked again
        // on every resume to hide the badge.
        if (AppUtils.isPremium(this)) {
            findViewById(R.id.lottiePremium).setVisibility(View.GONE);
        }
    }
}
