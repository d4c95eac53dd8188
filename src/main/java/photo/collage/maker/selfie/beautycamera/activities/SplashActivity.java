/*
 * Runs the start screen: it asks for ad consent, creates a billing client, and then either marks
 * the user premium and leaves, or loads ad settings from remote config. The fetched JSON is copied
 * into CollageApplication and NetworkUtils statics. The ad units of the chosen publisher land in
 * the static adsAdUnit, which OpenAppLoad scans to load an open-app ad or to wait before leaving.
 * Leaving goes to MainActivity when every permission in permissionArray is granted, and to
 * PermissionScreenActivity otherwise. Callback objects built with this activity and a code number
 * reach the private handlers through the public static run* methods.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import com.google.gson.Gson;

import listeners.ErrorLogger;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.w_2;

import app.billing.BooleanHolder;
import app.billing.ProductRequest;
import app.callbacks.AppOpenAdCallback;
import app.callbacks.BillingListener;
import callbacks.CallbackListener;
import app.callbacks.RemoteConfigListener;
import app.callbacks.ResponseHandler;
import callbacks.SplashCompanion;
import app.callbacks.SplashRunnable;
import app.core2.AppUtils;

import com.airbnb.lottie.f_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.i_2;

import completion.CompletionDispatcher;

import configstate.ConfigState;

import configupdate.UpdateListenerRegistry;

import f6.g_2;

import failure.FailureDispatcher;

import tasks.PendingResult;
import tasks.PendingResultImpl;

import openad.OpenAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import adconfig.AdConfig;

import ads.NetworkUtils;

import adinit.InitStatus;

import admanager.AdManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

import checks.Checks;

import permissions.PermissionHelper;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import platform.AppInstance;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

public final class SplashActivity extends AppCompatActivity {
    @Nullable
    public static String updatePackage;
    public static boolean updateStatus = true;
    public static int updateType;
    /**
     * Replaced after each successful fetch whose publisher is not "no", using the list Gson
     * rebuilds from the stored JSON. Because it is static, a later fetch that leaves it untouched
     * keeps the earlier units.
     */
    @NotNull
    public static ArrayList<AdsRemoteConfig.Publishers.AdUnit> adsAdUnit = new ArrayList<>();

    @NotNull
    public static final SplashCompanion Companion = new SplashCompanion();
    public static boolean liveStatus = true;

    /**
     * Set only by checkPurchase; until then checkLifetimePurchase returns without doing anything.
     */
    @Nullable
    public com.android.billingclient.api.b_2 billingClient;

    @Nullable
    public OpenAppAd appOpenAdFirst;

    /**
     * On API 33 and above the set is notifications plus media-image and media-video reads; below
     * that it is legacy external storage read and write. hasPermission needs every entry granted.
     */
    @NotNull
    private final String[] permissionArray = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Asks client.a for purchases of type "inapp" and hands the answer to a BillingListener built
     * with this activity. It needs the client that checkPurchase stores, so it cannot run before
     * checkPurchase.
     */
    public final void checkLifetimePurchase() {
        com.android.billingclient.api.b_2 client = this.billingClient;
        if (client == null) {
            return;
        }
        ProductRequest productRequest = new ProductRequest();
        productRequest.productType = "inapp";
        client.a(productRequest.build(), new BillingListener(this, 0));
    }

    /**
     * A nonzero billingResult.a or an empty purchase list both mean not premium, and the flow goes
     * on to the ad config. Otherwise premium is stored and navigation starts at once, skipping all
     * ad loading. Example: a of 0 with one purchase gives premium true and leads straight to
     * navigateToMainActivity.
     */
    private static final void onLifetimePurchaseResult(SplashActivity this$0, i_2 billingResult, List purchases) {
        if (billingResult.a != 0 || purchases.isEmpty()) {
            AppUtils.setPremium(this$0, false);
            this$0.getAdsData();
        } else {
            AppUtils.setPremium(this$0, true);
            this$0.navigateToMainActivity();
        }
    }

    /**
     * Stores the new client in billingClient before calling client.d, so that whatever the
     * ResponseHandler (code 1) triggers later finds the field set.
     */
    private final void checkPurchase() {
        new BooleanHolder().value = true;
        ErrorLogger errorLogger = new ErrorLogger();
        c_2 client = new c_2(this, errorLogger);
        this.billingClient = client;
        client.d(new ResponseHandler(this, 1));
    }

    public final void getAdsData() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Takes the remote config instance registered under the name "firebase".
        RemoteConfig config = ((RemoteConfigComponent) AppInstance.getInstance().get(RemoteConfigComponent.class)).get("firebase");
        int[] values = ConfigState.VALUES;
        // Fetch settings: 60 s timeout, no minimum fetch interval
        w_2 settings = new w_2();
        settings.a = 60L;
        settings.b = 0L;
        Checks.callAsync(new f_2(config, settings, 2), config.executor);
        // The completion listener carries the config, handler and activity that
        // getAdsData$lambda$4 takes. The failure listener carries the activity and handler that
        // onRemoteConfigFailed takes.
        PendingResultImpl task = config.fetchAndActivate();
        task.addOnCompleteListener(this, new CompletionDispatcher(config, handler, this, 17));
        task.addOnFailureListener(new FailureDispatcher(this, handler, 21));
        RemoteConfigListener updateListener = new RemoteConfigListener(config);
        UpdateListenerRegistry registry = config.updateListeners;
        // Adding the listener and starting to listen happen under the registry's lock, so code
        // holding that same lock never sees the listener added without listening started.
        synchronized (registry) {
            ((Set) registry.listeners).add(updateListener);
            registry.startListening();
        }
    }

    /**
     * Does nothing when the task did not succeed. On success every key read here is required: a
     * missing or mistyped key throws JSONException, which the catch rethrows unchecked through
     * sneakyThrow, and the steps after it are skipped.
     */
    private static final void getAdsData$lambda$4(RemoteConfig remoteConfig, Handler handler, SplashActivity this$0, PendingResult task) {
        try {
            if (task.isSuccessful()) {
                JSONObject json = new JSONObject(remoteConfig.getConfigJson());
                String publisherName = json.getString("publisher_name");
                CollageApplication.setAdsInt(json.getInt("publisher_id"));
                CollageApplication.setAppLiveStatus(json.getBoolean("app_live_status"));
                CollageApplication.setUpdateStatus(json.getBoolean("updated_status"));
                CollageApplication.setUpdateType(json.getInt("updated_type"));
                CollageApplication.setNewPackage(json.getString("new_package"));
                // The second home (ActivityMain) reads the same values through NetworkUtils.
                NetworkUtils.setAppLiveStatus(this$0, json.getBoolean("app_live_status"));
                NetworkUtils.setUpdatedStatus(this$0, json.getBoolean("updated_status"));
                NetworkUtils.setUpdatedType(this$0, json.getInt("updated_type"));
                NetworkUtils.setNewPackage(this$0, json.getString("new_package"));
                CollageApplication.setUserClickCounter(json.getInt("user_click_counter"));
                CollageApplication.set_Admob_interstitial_Id(json.getString("interstitial_ad_id"));
                CollageApplication.set_Admob_open_Id(json.getString("openapp_ad_id"));
                // publisherName chooses both the ads-off flag and the array to read under
                // "publishers". "ad_units" turns ads on and "no" turns them off; any other name
                // leaves the flag as it was.
                if (publisherName.equals("ad_units")) {
                    CollageApplication.setIsAdsTypeNo(false);
                } else if (publisherName.equals("no")) {
                    CollageApplication.setIsAdsTypeNo(true);
                }
                // For any name but "no", publishers[publisherName] must exist as an array. Only
                // entries under "ad_units" become AdUnit objects. For another name the loop adds
                // nothing, so the stored JSON keeps its earlier value and adsAdUnit is rebuilt
                // from that.
                if (!publisherName.equals("no")) {
                    JSONArray unitsJson = json.getJSONObject("publishers").getJSONArray(publisherName);
                    ArrayList adUnits = new ArrayList();
                    int length = unitsJson.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject unitJson = unitsJson.getJSONObject(i);
                        if ("ad_units".equals(publisherName)) {
                            adUnits.add(new AdsRemoteConfig.Publishers.AdUnit(unitJson.getString("adsName"), unitJson.getString("idAds"), unitJson.getString("adsType"), Boolean.valueOf(unitJson.getBoolean("enableAds")), Integer.valueOf(unitJson.getInt("frequency"))));
                            // The stored JSON is rewritten after each entry, so after the loop it
                            // holds the whole list. Example: with three entries it is written
                            // three times and ends with all three. An empty array writes nothing.
                            CollageApplication.setRcAdUnits(new Gson().toJson(adUnits));
                        }
                    }
                    try {
                        // The type token makes Gson build AdUnit objects rather than generic maps.
                        // If parsing throws, the exception is printed and adsAdUnit keeps its
                        // previous list.
                        Object parsed = new Gson().fromJson(CollageApplication.getRcAdUnits(), new AdUnitListTypeToken().getType());
                        adsAdUnit = (ArrayList) parsed;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted through the main-looper handler, so runnable code 2 runs on the UI
                    // thread even if this callback was not on it.
                    handler.post(new SplashRunnable(this$0, 2));
                    return;
                }
                // With ads off, both ad IDs get the fixed "1234", and runnable code 3 is posted
                // instead of code 2.
                CollageApplication.set_Admob_interstitial_Id("1234");
                CollageApplication.set_Admob_open_Id("1234");
                handler.post(new SplashRunnable(this$0, 3));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public static entry points that let code outside this class call the private handlers below
     * with the same arguments.
     */
    public static void runOpenAppLoadLambda6(SplashActivity activity) {
        OpenAppLoad$lambda$6(activity);
    }

    public static void runGetAdsDataLambda4(RemoteConfig remoteConfig, Handler handler, SplashActivity activity, PendingResult task) {
        getAdsData$lambda$4(remoteConfig, handler, activity, task);
    }

    public static void runOpenAppLoadLambda7(SplashActivity activity) {
        OpenAppLoad$lambda$7(activity);
    }

    public static void runLifetimePurchaseResult(SplashActivity activity, i_2 billingResult, List purchases) {
        onLifetimePurchaseResult(activity, billingResult, purchases);
    }

    private static final void onCreate$lambda$0(InitStatus status) {
    }

    public static void runOnCreateLambda0(InitStatus status) {
        onCreate$lambda$0(status);
    }

    public static void runShowLoadingAndResetFrequencies(SplashActivity activity) {
        showLoadingAndResetFrequencies(activity);
    }

    public static void runPurchasesIgnored(i_2 billingResult, List purchases) {
        onPurchasesIgnored(billingResult, purchases);
    }

    public static void runRemoteConfigFailed(SplashActivity activity, Handler handler, Exception e) {
        onRemoteConfigFailed(activity, handler, e);
    }

    /**
     * Premium returns without scheduling navigation. With ads off, it navigates after 3 s.
     * Otherwise each "splash_open_app" entry either loads an open-app ad or schedules navigation
     * after 3 s. If no entry matches (a failed fetch leaves the list empty), navigation follows
     * the same 3 s wait, so the start never stalls on the loading view.
     */
    public final void OpenAppLoad() {
        if (AppUtils.isPremium(this)) {
            return;
        }
        if (CollageApplication.getIsAdsTypeNo()) {
            // The no-argument Handler binds to the calling thread's Looper, so OpenAppLoad must be
            // called on a thread that has one, such as the UI thread.
            new Handler().postDelayed(new SplashRunnable(this, 5), 3000L);
            return;
        }
        int size = adsAdUnit.size();
        boolean matched = false;
        for (int i = 0; i < size; i++) {
            if ("splash_open_app".equals(adsAdUnit.get(i).getAdsName())) {
                matched = true;
                Boolean enableAds = adsAdUnit.get(i).getEnableAds();
                if (enableAds.booleanValue()) {
                    try {
                        AppOpenAdCallback callback = new AppOpenAdCallback(this);
                        // The ID is the remote-config value, or the string resource after a failed
                        // fetch. No timed navigation is posted on this path, so leaving the screen
                        // is up to AppOpenAdCallback.
                        OpenAppAd.load(this, CollageApplication.get_Admob_open_Id(), new g_2(new AdConfig(22)), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    new Handler().postDelayed(new SplashRunnable(this, 4), 3000L);
                }
            }
        }
        if (!matched) {
            new Handler().postDelayed(new SplashRunnable(this, 4), 3000L);
        }
    }

    /**
     * runOnUiThread runs runnable code 0 at once here, because onCreate is already on the UI
     * thread. So it finishes before checkPurchase starts, and the consent request is only begun
     * before both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackListener callbackListener = new CallbackListener();
        AdManager adManager = AdManager.getInstance();
        adManager.requestConsent(this, callbackListener);
        runOnUiThread(new SplashRunnable(this, 0));
        checkPurchase();
    }

    /**
     * Opens the next screen and closes the splash.
     */
    private static final void OpenAppLoad$lambda$6(SplashActivity this$0) {
        this$0.navigateToMainActivity();
        this$0.finish();
    }

    private static final void OpenAppLoad$lambda$7(SplashActivity this$0) {
        this$0.navigateToMainActivity();
        this$0.finish();
    }

    /**
     * Flag 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, used only for MainActivity. finish removes
     * the splash, so Back from the next screen does not return here.
     */
    public final void navigateToMainActivity() {
        Intent intent;
        if (hasPermission(this.permissionArray)) {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(65536);
        } else {
            intent = new Intent(this, PermissionScreenActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Replaces the content with a large 100×100 px spinner. Rules 14 and 12 are
     * RelativeLayout.CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM, so it sits centered, 50 px above
     * the bottom edge. It also resets the listed screens' frequency counters to 0, so counting
     * starts fresh on each start.
     */
    private static final void showLoadingAndResetFrequencies(SplashActivity this$0) {
        RelativeLayout rl = new RelativeLayout(this$0);
        ProgressBar progressBar = new ProgressBar(this$0, null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(14);
        params.addRule(12);
        params.setMargins(0, 0, 0, 50);
        rl.addView(progressBar, params);
        this$0.setContentView(rl);
        CollageApplication.setMainActivityFrequency(0);
        CollageApplication.setVideoCategoriesActivityFrequency(0);
        CollageApplication.setSaveShareActivityFrequency(0);
        CollageApplication.setCollageSelectImageFragmentFrequency(0);
        CollageApplication.setEditScreenActivityFrequency(0);
        CollageApplication.setCollageSaveShareActivityFrequency(0);
        CollageApplication.setCreationActivityFrequency(0);
        CollageApplication.setMyPhotosShowingActivityFrequency(0);
        CollageApplication.setExitScreenActivityFrequency(0);
        CollageApplication.setEditFramesScreenActivityFrequency(0);
        CollageApplication.setPuzzleCollageActivityFrequency(0);
    }

    private static final void onPurchasesIgnored(i_2 billingResult, List list) {
    }

    /**
     * A failed fetch takes both ad IDs from the bundled string resources, then posts runnable code
     * 1 on the handler's thread. The ads-off flag and adsAdUnit keep whatever values they had.
     */
    private static final void onRemoteConfigFailed(SplashActivity this$0, Handler handler, Exception it) {
        CollageApplication.set_Admob_interstitial_Id(this$0.getResources().getString(R.string.main_inter_id));
        CollageApplication.set_Admob_open_Id(this$0.getResources().getString(R.string.open_app_ad_id));
        handler.post(new SplashRunnable(this$0, 1));
    }

    /**
     * Returns false at the first permission whose check is not 0
     * (PackageManager.PERMISSION_GRANTED). An empty array counts as all granted.
     */
    private final boolean hasPermission(String[] permissions) {
        for (String permission : permissions) {
            if (PermissionHelper.checkSelfPermission(this, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStop() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; clearing it lets the screen turn
        // off once the splash is no longer visible.
        getWindow().clearFlags(128);
        super.onStop();
    }

    /**
     * The second generation's start (app/handlers: SplashCallback, SplashRunnable, SplashActionTask,
     * SplashAdListener, and ads/AppOpenAdCallback) reads its ad settings from these fields and
     * steps this screen through the methods below. This screen keeps its settings in
     * CollageApplication and adsAdUnit instead, so the fields stay null unless that start fills
     * them, and each step hands on to the matching step of this screen.
     */
    @Nullable
    public static photo.collage.maker.selfie.beautycamera.model.AdsId adsId;
    @Nullable
    public static photo.collage.maker.selfie.beautycamera.model.AdUnit appOpenAdUnit, bannerAdUnit, nativeAdUnit,
            rewardAdUnit, exitAdUnit, homeAdUnit, editorAdUnit, creationAdUnit, resultAdUnit;
    @Nullable
    public static photo.collage.maker.selfie.beautycamera.model.InterstitialAdUnit splashInterstitialAd,
            createInterstitialAd, saveInterstitialAd, shareInterstitialAd;
    @Nullable
    public bg.e_2 remoteConfig;

    /** The billing step: the purchase check, which goes on to the ad config. */
    public final void setupBilling() {
        checkPurchase();
    }

    /** After the checks: the app-open ad or the wait, then the next screen. */
    public static void continueStartup(SplashActivity activity) {
        activity.OpenAppLoad();
    }

    /**
     * Navigates at once, without a delay.
     */
    public final void scheduleNavigation() {
        navigateToMainActivity();
    }

    /**
     * Navigates at once, the same as scheduleNavigation.
     */
    public final void openNextScreen() {
        navigateToMainActivity();
    }

    /**
     * Static form of the same immediate navigation, for callers that hold only the activity.
     */
    public static void navigateToNextScreen(SplashActivity activity) {
        activity.navigateToMainActivity();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a caller can write throw
        // sneakyThrow(x). The cast is unchecked, so the original exception, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
