/*
 * A static facade over one SharedPreferences file and AppUtils. Every accessor opens the same file
 * through prefs(), so a value written by one screen is read by any other. Network state, the
 * premium flag and the folders go straight to AppUtils. Setters use apply(), and the getters
 * supply a default for any key never written. The five live values are created once per process
 * and carry data between screens.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import app.core2.AppUtils;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * The new generation's app state, kept in the "<package>_preference" file (the one
 * AppUtils.isPremium and the home screen's update check read): network, premium (the purchase
 * flag AppUtils keeps), the remote-config values the splash stores, the chosen language and the
 * template download folders. Held ads data is shared through the two live values.
 */
public final class NetworkUtils {
    /** The downloaded state of the template on the player screen. */
    public static final androidx.lifecycle.g0_2 downloadState = new androidx.lifecycle.g0_2();
    /** The language screen's native ad once it is loaded. */
    public static final androidx.lifecycle.g0_2 nativeAdData = new androidx.lifecycle.g0_2();
    /** The onboarding pages' native ads once loaded: the first page, the full-screen page, the third. */
    public static final androidx.lifecycle.g0_2 pageOneAdData = new androidx.lifecycle.g0_2();
    public static final androidx.lifecycle.g0_2 fullScreenAdData = new androidx.lifecycle.g0_2();
    public static final androidx.lifecycle.g0_2 pageThreeAdData = new androidx.lifecycle.g0_2();

    private NetworkUtils() {
    }

    /**
     * Mode 0 is MODE_PRIVATE, so only this app reads the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preference", 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkConnected(context);
    }

    // region premium: one purchase flag, read under each caller's name

    public static boolean isPremium(Context context) {
        // All five premium readers end here, so setPurchased changes the answer of every one of
        // them at once.
        return AppUtils.isPremium(context);
    }

    public static boolean hasPremiumAccess(Context context) {
        return isPremium(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isPremium(context);
    }

    public static boolean isUnlocked(Context context) {
        return isPremium(context);
    }

    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }

    public static void setPurchased(Context context, boolean purchased) {
        // The flag is written by AppUtils, not through prefs() in this class.
        AppUtils.setPremium(context, purchased);
    }

    // endregion

    // region remote config

    public static void setAppLiveStatus(Context context, boolean live) {
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putBoolean("isLiveStatus", live).apply();
    }

    public static void setUpdatedStatus(Context context, boolean updated) {
        prefs(context).edit().putBoolean("isUpdateStatus", updated).apply();
    }

    public static void setUpdatedType(Context context, int type) {
        prefs(context).edit().putInt("updateType", type).apply();
    }

    public static int getUpdateType(Context context) {
        // Returns 0 when the remote config never stored a type.
        return prefs(context).getInt("updateType", 0);
    }

    public static void setNewPackage(Context context, String packageName) {
        prefs(context).edit().putString("newPackage", packageName).apply();
    }

    /**
     * The package the app moved to, or null when none is set.
     */
    public static String getUpdateInfo(Context context) {
        // An empty stored name counts as unset, so both "" and a missing key give null.
        String packageName = prefs(context).getString("newPackage", null);
        return packageName == null || packageName.isEmpty() ? null : packageName;
    }

    public static void setShowAds(Context context, boolean show) {
        prefs(context).edit().putBoolean("showAds", show).apply();
    }

    /**
     * Ads are shown unless the remote config turned them off.
     */
    public static boolean canShowAds(Context context) {
        // Defaults to true, so ads are allowed before the config arrives or if it never does.
        return prefs(context).getBoolean("showAds", true);
    }

    public static void setUserClickCounter(Context context, int count) {
        prefs(context).edit().putInt("userClickCounter", count).apply();
    }

    public static int getUserClickCounter(Context context) {
        // Returns 3 until a count is stored.
        return prefs(context).getInt("userClickCounter", 3);
    }

    // endregion

    // region language

    public static boolean isLanguageSelected(Context context) {
        // Returns false until setLanguage has run once.
        return prefs(context).getBoolean("isLanguageSelected", false);
    }

    public static String getLanguage(Context context) {
        return prefs(context).getString("language", null);
    }

    /**
     * Stores the chosen language (a tag such as "en-US" or "hi") and marks the choice made.
     */
    public static void setLanguage(Context context, String languageTag) {
        // Both keys go in one edit, so the tag and the selected flag are written together.
        prefs(context).edit().putString("language", languageTag).putBoolean("isLanguageSelected", true).apply();
    }

    /**
     * Applies the stored language to the activity's resources; with none stored nothing changes.
     */
    public static void applyLanguage(Activity activity) {
        String tag = getLanguage(activity);
        // With nothing stored, the system language stays in effect.
        if (tag == null) {
            return;
        }
        // The tag is parsed as BCP 47: "en-US" gives language en and region US, while "hi" gives
        // language hi alone.
        Locale locale = Locale.forLanguageTag(tag);
        // This also changes the process default, which affects locale-dependent formatting
        // everywhere, not only this activity's strings.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // A copy is edited so that the Configuration the resources hand out is not changed in
        // place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        // Only resources loaded after this call use the new locale, so views inflated earlier keep
        // their old text.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // endregion

    // region template folders

    /**
     * The folder the templates are downloaded to, with a trailing separator.
     */
    public static String getDownloadDir(Activity activity) {
        // getStoragePath returns this same folder.
        return AppUtils.getRootDirectory(activity);
    }

    public static String getStoragePath(Activity activity) {
        return getDownloadDir(activity);
    }

    /**
     * Where a video of this template is saved: the saved folder, named after the template and the
     * time.
     */
    public static String getFilePath(VideosPlayActivity activity, String name) {
        // The folder and the file name are both built by AppUtils.getNamedVideoPath.
        return AppUtils.getNamedVideoPath(activity, name);
    }

    // endregion

}
