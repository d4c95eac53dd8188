/*
 * Static helpers for storage paths, the network state and a premium flag. Each directory getter
 * builds a path, creates the directory with mkdirs if it is missing, and returns the absolute path
 * with a trailing separator, so a file name can be appended directly. The two video-path methods
 * build on this with timestamped .mp4 names. The premium flag lives in a private SharedPreferences
 * file named after the package. isPremium and its alias isAdFree read it, and setPremium writes
 * it.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import helpers.ListSizeHelper;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public abstract class AppUtils {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        String status_maker_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Status Maker";
        new File(status_maker_dir);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String facebook_saver_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Download/Video Collage/Facebook_Saver";
        new File(facebook_saver_dir);
    }

    public static String getRootDirectory(Activity activity) {
        StringBuilder builder = ListSizeHelper.newBuilder(activity.getFilesDir().getAbsolutePath());
        // The folder name comes from the R.string.root_directory resource and sits inside the
        // app's internal files directory.
        String dir = builder.append(File.separator).append(activity.getResources().getString(R.string.root_directory)).toString();
        File directory = new File(dir);
        // mkdirs also creates any missing parent directories. Its result is not checked, so the
        // same path string is returned either way.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The trailing separator lets callers concatenate a name, e.g. the result plus "a.mp4".
        return directory.getAbsolutePath() + File.separator;
    }

    public static String getDownloadDirectory(Activity activity) {
        StringBuilder builder = ListSizeHelper.newBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        // Unlike getRootDirectory, this path is in shared storage: Downloads, then a Download
        // folder, then the app_name string from the dexter library's R class.
        String dir = builder.append(File.separator).append("Download").append(File.separator).append(activity.getResources().getString(com.karumi.dexter.R.string.app_name)).toString();
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator;
    }

    public static String getSavedDirectory(Activity activity) {
        StringBuilder builder = ListSizeHelper.newBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        // The same layout as getDownloadDirectory but ending in saved_directory.
        // getSavedFolderPath builds an identical path.
        String dir = builder.append(File.separator).append("Download").append(File.separator).append(activity.getResources().getString(R.string.saved_directory)).toString();
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator;
    }

    public static String getNewVideoPath(Activity activity) {
        // "hh" is the 12-hour clock and "a" is the locale's AM/PM marker, which tells morning from
        // afternoon. Two calls within the same second produce the same file name.
        String name = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(Calendar.getInstance().getTime());
        return getSavedDirectory(activity) + (name + ".mp4");
    }

    public static String getNamedVideoPath(VideosPlayActivity activity, String name) {
        String time = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // The caller's name comes first, then an underscore and the timestamp. For example, name
        // "clip" gives clip_ plus the timestamp plus .mp4 in the saved folder.
        return getSavedFolderPath(activity) + (name + "_" + time + ".mp4");
    }

    public static String getSavedFolderPath(Activity activity) {
        StringBuilder builder = ListSizeHelper.newBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        File dir = new File(builder.append(File.separator).append("Download").append(File.separator).append(activity.getResources().getString(R.string.saved_directory)).toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and that case counts as not
        // connected.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isPremium(Context context) {
        // Mode 0 is MODE_PRIVATE. The file name and the key both start with the package name, and
        // setPremium uses the same pair.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preference", 0);
        // Returns false when the key has never been written.
        return sharedPreferences.getBoolean(context.getPackageName() + "_is_premium", false);
    }

    // A name some screens use for the same premium check.
    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }


    public static void setPremium(Context context, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an isPremium call right after sees the new value.
        context.getSharedPreferences(context.getPackageName() + "_preference", 0).edit().putBoolean(context.getPackageName() + "_is_premium", value).apply();
    }
}
