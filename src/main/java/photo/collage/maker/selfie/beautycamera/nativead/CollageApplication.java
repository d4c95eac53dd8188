/*
 * Application subclass that keeps app-wide state in static fields once onCreate has run. onCreate
 * stores the application Context, creates an AppOpenManager, and opens one named SharedPreferences
 * file together with a single shared editor. The static getters and setters then read and write ad
 * and per-screen settings through those fields without needing a Context, so none of them may be
 * called before onCreate. getProxy separately builds, on first request, an f_2 object per
 * application instance. It configures that object with a cache directory chosen from external
 * storage, the internal cache or a fixed path.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.util.Base64;

import androidx.appcompat.app.q0_2;
import androidx.appcompat.app.s_2;
import androidx.appcompat.widget.c4_2;

import i3.c_2;
import i3.f_2;
import i3.q_2;

import j3.e_2;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import k2.h_2;

import k3.b_2;

import org.slf4j.Logger;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AppOpenManager;

public class CollageApplication extends Application {
    public static int Ads_Counter = 0;
    public static AppOpenManager appOpenManager = null;
    /**
     * Null until onCreate assigns the application Context. get_Admob_interstitial_Id and
     * get_Admob_open_Id read resources through it, so they also depend on onCreate having run.
     */
    private static Context context = null;
    public static String MYSECRET;
    /**
     * The one editor used by every setter. Both this field and sharedPreferences are null before
     * onCreate, so any accessor called earlier throws NullPointerException.
     */
    public static SharedPreferences.Editor editor = null;
    public static SharedPreferences sharedPreferences = null;
    /**
     * Built lazily by getProxy and then kept for the life of this application instance.
     */
    private f_2 proxy;

    // Touches the AppCompat classes so they are initialized with this class.
    static {
        q0_2 appCompatState = s_2.b;
        int widgetFlag = c4_2.a;
    }

    /**
     * Casts the caller's application context to CollageApplication, so it throws
     * ClassCastException for a context from another Application class. The first call builds and
     * stores the object, and every later call returns that same stored instance.
     */
    public static f_2 getProxy(Context context) {
        CollageApplication applicationContext = (CollageApplication) context.getApplicationContext();
        f_2 proxy = applicationContext.proxy;
        if (proxy == null) {
            proxy = applicationContext.newProxy();
            applicationContext.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Collects the pieces in builder fields: a database helper named AndroidVideoCache.db, a
     * video-cache directory and builder.e. It then hands them, with a new e_2, to c_2 and wraps
     * the result in f_2.
     */
    private f_2 newProxy() {
        h_2 builder = new h_2();
        File cacheRoot = null;
        builder.i = new k3.a_2(this, "AndroidVideoCache.db", null, 1);
        Logger logger = q_2.a;
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            // No external storage state available; falls back to internal cache.
        }
        // Only the exact state string "mounted" picks external storage. Any other state, including
        // the value left when the catch above fires, goes to the fallbacks below.
        boolean mounted = "mounted".equals(storageState);
        Logger storageLogger = q_2.a;
        // Prefer the app's directory on external storage when it is mounted.
        if (mounted) {
            // Resolves to <external storage>/Android/data/<package name>/cache.
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            File appCacheDir = new File(new File(dataDir, getPackageName()), "cache");
            // The directory is used if it already exists or mkdirs creates it. If creation fails,
            // a warning is logged and cacheRoot stays null, so the internal fallback below takes
            // over.
            if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                storageLogger.warn("Unable to create external cache directory");
            } else {
                cacheRoot = appCacheDir;
            }
        }
        // Covers both unmounted storage and a failed mkdirs, using the app's internal cache
        // directory.
        if (cacheRoot == null) {
            cacheRoot = getCacheDir();
        }
        // Reached only if getCacheDir also returned null. The fixed /data/data/<package
        // name>/cache/ path is then used without checking that it exists.
        if (cacheRoot == null) {
            String cachePath = "/data/data/" + getPackageName() + "/cache/";
            storageLogger.warn("Can't define system cache directory! '" + cachePath + "%s' will be used.");
            cacheRoot = new File(cachePath);
        }
        // Cached data goes in a video-cache subfolder of whichever root was chosen above.
        builder.b = new File(cacheRoot, "video-cache");
        builder.f = new j3.f_2(536870912L);
        builder.e = new b9.f_2(14);
        builder.f = new j3.f_2(1024L);
        e_2 diskUsage = new e_2();
        builder.f = diskUsage;
        // Every builder field read here must be assigned above this line. diskUsage is passed
        // directly, and builder.b, builder.e and builder.i are cast back to the types c_2 expects.
        c_2 config = new c_2((File) builder.b, (b9.f_2) builder.e, diskUsage, (b_2) builder.i);
        return new f_2(config);
    }

    /**
     * Returns 3 until setAdsInt stores a value.
     */
    public static int getAdsInt() {
        return sharedPreferences.getInt("adsInt", 3);
    }

    /**
     * Returns true until setAppLiveStatus(false) is stored.
     */
    public static boolean getAppLiveStatus() {
        return sharedPreferences.getBoolean("appLiveStatus", true);
    }

    /**
     * Every *_native key in this class defaults to 1 when nothing has been stored.
     */
    public static int getBrowserNative() {
        return sharedPreferences.getInt("browser_native", 1);
    }

    /**
     * Every *_Frequency key in this class defaults to 0 when nothing has been stored.
     */
    public static int getCollageSaveShareActivityFrequency() {
        return sharedPreferences.getInt("CollageSaveShareActivity_Frequency", 0);
    }

    public static int getCollageSelectImageFragmentFrequency() {
        return sharedPreferences.getInt("CollageSelectImageFragment_Frequency", 0);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Each plain string getter here returns an empty string for a missing key. The two AdMob id
     * getters are the exception: they fall back to string resources instead.
     */
    public static String getCpBanner() {
        return sharedPreferences.getString("cpBanner", "");
    }

    public static int getCreationActivityFrequency() {
        return sharedPreferences.getInt("CreationActivity_Frequency", 0);
    }

    public static int getEditFramesScreenActivityFrequency() {
        return sharedPreferences.getInt("EditFramesScreenActivity_Frequency", 0);
    }

    public static int getEditScreenActivityFrequency() {
        return sharedPreferences.getInt("EditScreenActivity_Frequency", 0);
    }

    public static int getExitNative() {
        return sharedPreferences.getInt("exit_native", 1);
    }

    public static int getExitScreenActivityFrequency() {
        return sharedPreferences.getInt("ExitScreenActivity_Frequency", 0);
    }

    public static int getFacebookPagerNative() {
        return sharedPreferences.getInt("FacebookPager_native", 1);
    }

    public static int getInstaNative() {
        return sharedPreferences.getInt("insta_native", 1);
    }

    public static int getInstaStoryNative() {
        return sharedPreferences.getInt("insta_story_native", 1);
    }

    /**
     * Returns false until setIsAdsTypeNo stores a value.
     */
    public static boolean getIsAdsTypeNo() {
        return sharedPreferences.getBoolean("adsTypeNo", false);
    }

    public static boolean getIsCrossPromotion() {
        return sharedPreferences.getBoolean("crossPromotion", false);
    }

    public static int getLanguageNative() {
        return sharedPreferences.getInt("language_native", 1);
    }

    public static int getMainActivityFrequency() {
        return sharedPreferences.getInt("MainActivity_Frequency", 0);
    }

    public static int getMainNative() {
        return sharedPreferences.getInt("main_native", 1);
    }

    public static int getMyPhotosShowingActivityFrequency() {
        return sharedPreferences.getInt("MyPhotosShowingActivity_Frequency", 0);
    }

    public static String getNewPackage() {
        return sharedPreferences.getString("newPackage", "");
    }

    public static int getPuzzleCollageActivityFrequency() {
        return sharedPreferences.getInt("PuzzleCollageActivity_Frequency", 0);
    }

    /**
     * Reads the remoteConfigAdUnits key, which is also the key setRcAdUnits writes.
     */
    public static String getRcAdUnits() {
        return sharedPreferences.getString("remoteConfigAdUnits", "");
    }

    public static String getRcCpInterstitial() {
        return sharedPreferences.getString("cpInterstitial", "");
    }

    public static String getRcCpNative() {
        return sharedPreferences.getString("remoteConfigCpNative", "");
    }

    public static String getRcCpOpenApp() {
        return sharedPreferences.getString("cpOpenApp", "");
    }

    public static String getRemoteConfigCrossAds() {
        return sharedPreferences.getString("remoteConfigCrossAds", "");
    }

    public static int getSaveShareActivityFrequency() {
        return sharedPreferences.getInt("SaveShareActivity_Frequency", 0);
    }

    public static int getTwitterNative() {
        return sharedPreferences.getInt("twitter_native", 1);
    }

    /**
     * Returns true until setUpdateStatus(false) is stored. getUpdateType returns 0 when unset.
     */
    public static boolean getUpdateStatus() {
        return sharedPreferences.getBoolean("updateStatus", true);
    }

    public static int getUpdateType() {
        return sharedPreferences.getInt("updateType", 0);
    }

    /**
     * Reads the AdmobUserClickCounter key and returns 3 until setUserClickCounter stores a value.
     */
    public static int getUserClickCounter() {
        return sharedPreferences.getInt("AdmobUserClickCounter", 3);
    }

    public static int getVideoCategoriesActivityFrequency() {
        return sharedPreferences.getInt("VideoCategoriesActivity_Frequency", 0);
    }

    public static int getWAStatusNative() {
        return sharedPreferences.getInt("WAStatus_native", 1);
    }

    /**
     * Without a stored id, returns the main_inter_id string resource, looked up through the static
     * context.
     */
    public static String get_Admob_interstitial_Id() {
        return sharedPreferences.getString("Admob_interstitial_Id", context.getResources().getString(R.string.main_inter_id));
    }

    /**
     * Without a stored id, returns the open_app_ad_id string resource, looked up the same way.
     */
    public static String get_Admob_open_Id() {
        return sharedPreferences.getString("Admob_open_Id", context.getResources().getString(R.string.open_app_ad_id));
    }

    public static boolean get_HomeScreenAds() {
        return sharedPreferences.getBoolean("adsInt", true);
    }

    /**
     * Each setter writes through the shared editor and calls commit. commit writes to disk
     * synchronously before returning, and its boolean result is not checked.
     */
    public static void setAdsInt(int value) {
        editor.putInt("adsInt", value).commit();
    }

    public static void setAppLiveStatus(boolean value) {
        editor.putBoolean("appLiveStatus", value).commit();
    }

    public static void setBrowserNative(int value) {
        editor.putInt("browser_native", value).commit();
    }

    public static void setCollageSaveShareActivityFrequency(int value) {
        editor.putInt("CollageSaveShareActivity_Frequency", value).commit();
    }

    public static void setCollageSelectImageFragmentFrequency(int value) {
        editor.putInt("CollageSelectImageFragment_Frequency", value).commit();
    }

    public static void setCpBanner(String value) {
        editor.putString("cpBanner", value).commit();
    }

    public static void setCreationActivityFrequency(int value) {
        editor.putInt("CreationActivity_Frequency", value).commit();
    }

    public static void setEditFramesScreenActivityFrequency(int value) {
        editor.putInt("EditFramesScreenActivity_Frequency", value).commit();
    }

    public static void setEditScreenActivityFrequency(int value) {
        editor.putInt("EditScreenActivity_Frequency", value).commit();
    }

    public static void setExitNative(int value) {
        editor.putInt("exit_native", value).commit();
    }

    public static void setExitScreenActivityFrequency(int value) {
        editor.putInt("ExitScreenActivity_Frequency", value).commit();
    }

    public static void setFacebookPagerNative(int value) {
        editor.putInt("FacebookPager_native", value).commit();
    }

    public static void setInstaNative(int value) {
        editor.putInt("insta_native", value).commit();
    }

    public static void setInstaStoryNative(int value) {
        editor.putInt("insta_story_native", value).commit();
    }

    /**
     * Uses apply instead of commit. The new value is visible to getters at once, while the disk
     * write finishes in the background.
     */
    public static void setIsAdsTypeNo(boolean value) {
        editor.putBoolean("adsTypeNo", value).apply();
    }

    public static void setIsCrossPromotion(boolean value) {
        editor.putBoolean("crossPromotion", value).commit();
    }


    public static void setLanguageNative(int value) {
        editor.putInt("language_native", value).commit();
    }

    public static void setMainActivityFrequency(int value) {
        editor.putInt("MainActivity_Frequency", value).commit();
    }

    public static void setMainNative(int value) {
        editor.putInt("main_native", value).commit();
    }

    public static void setMyPhotosShowingActivityFrequency(int value) {
        editor.putInt("MyPhotosShowingActivity_Frequency", value).commit();
    }

    public static void setNewPackage(String value) {
        editor.putString("newPackage", value).commit();
    }

    public static void setPuzzleCollageActivityFrequency(int value) {
        editor.putInt("PuzzleCollageActivity_Frequency", value).commit();
    }

    public static void setRcAdUnits(String value) {
        editor.putString("remoteConfigAdUnits", value).commit();
    }

    public static void setRcCpInterstitial(String value) {
        editor.putString("cpInterstitial", value).commit();
    }

    public static void setRcCpNative(String value) {
        editor.putString("remoteConfigCpNative", value).commit();
    }

    public static void setRcCpOpenApp(String value) {
        editor.putString("cpOpenApp", value).commit();
    }

    public static void setRemoteConfigCrossAds(String value) {
        editor.putString("remoteConfigCrossAds", value).commit();
    }

    public static void setSaveShareActivityFrequency(int value) {
        editor.putInt("SaveShareActivity_Frequency", value).commit();
    }

    public static void setTwitterNative(int value) {
        editor.putInt("twitter_native", value).commit();
    }

    public static void setUpdateStatus(boolean value) {
        editor.putBoolean("updateStatus", value).commit();
    }

    public static void setUpdateType(int value) {
        editor.putInt("updateType", value).commit();
    }

    public static void setUserClickCounter(int value) {
        editor.putInt("AdmobUserClickCounter", value).commit();
    }

    public static void setVideoCategoriesActivityFrequency(int value) {
        editor.putInt("VideoCategoriesActivity_Frequency", value).commit();
    }

    public static void setWAStatusNative(int value) {
        editor.putInt("WAStatus_native", value).commit();
    }

    public static void set_Admob_interstitial_Id(String value) {
        editor.putString("Admob_interstitial_Id", value).commit();
    }

    public static void set_Admob_open_Id(String value) {
        editor.putString("Admob_open_Id", value).commit();
    }

    public static void set_HomeScreenAds(boolean value) {
        editor.putBoolean("adsInt", value).commit();
    }

    /**
     * The order is required: context and the preferences fields are set here, and every static
     * accessor depends on them. The AppOpenManager is created from this application before the
     * preferences are opened.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appOpenManager = new AppOpenManager(this);
        sharedPreferences = this.getSharedPreferences("photo.collage.maker.selfie.beautycamera_ads_preference", 0);
        editor = sharedPreferences.edit();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so packageInfo.signatures is filled for
            // the loop below. A missing package or SHA algorithm is caught and skips the rest of
            // this block without failing startup.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("photo.collage.maker.selfie.beautycamera", 64);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Base64.encodeToString(messageDigest.digest(), 2).replaceAll("[^a-zA-Z0-9]", "");
                MYSECRET = "abcdefg";
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException nameNotFoundException) {
        }
    }
}
