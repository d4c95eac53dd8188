/*
 * On creation the application stores itself in the static instance and calls f_2.f with itself. It
 * then gets Firebase Analytics, requires the Crashlytics component, starts OneSignal with an id
 * read from resources and keeps one AppOpenAdManager in a static field. The video cache is built
 * lazily: getVideoCache creates a d_2 on its first call, stores it in videoCache and returns that
 * same object on every later call.
 */
package photo.collage.maker.selfie.beautycamera.utils;

import android.app.Application;
import android.os.Environment;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AppOpenAdManager;

import ee.b_2;

import java.io.File;

import ke.e_2;

import kl.c_2;

import lf.p_2;

import org.slf4j.Logger;

import photo.collage.maker.selfie.beautycamera.R;

import q6.d_2;
import q6.m_2;

import t6.a_2;

import vd.f_2;

public final class AppApplication extends Application {
    public static AppApplication instance;
    public static AppOpenAdManager appOpenAdManager;
    public static int startCount;
    public d_2 videoCache;

    public final d_2 getVideoCache() {
        File file;
        d_2 cache = this.videoCache;
        if (cache == null) {
            a_2 cacheDatabase = new a_2(this, "AndroidVideoCache.db", null, 1);
            Logger logger = m_2.a;
            String str = "";
            // If getExternalStorageState throws NullPointerException, str stays empty and external
            // storage is skipped, just as for any state other than "mounted".
            try {
                str = Environment.getExternalStorageState();
            } catch (NullPointerException ignored) {
            }
            if ("mounted".equals(str)) {
                file = new File(new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data"), getPackageName());
                File file2 = new File(file, "cache");
                // The external path is Android/data/<package>/cache on external storage; if it
                // neither exists nor can be created, a warning is logged and file becomes null.
                if (file2.exists() || file2.mkdirs()) {
                    file = file2;
                } else {
                    logger.warn("Unable to create external cache directory");
                    file = null;
                }
            } else {
                file = null;
            }
            // Fallback order: external cache, then getCacheDir(), then a fixed
            // /data/data/<package>/cache/ path.
            if (file == null) {
                file = getCacheDir();
            }
            if (file == null) {
                String str2 = "/data/data/" + getPackageName() + "/cache/";
                logger.warn("Can't define system cache directory! '" + str2 + "%s' will be used.");
                file = new File(str2);
            }
            File file3 = new File(file, "video-cache");
            new j3.f_2(536870912L);
            new e_2(16, false);
            c_2 option = new c_2(18);
            new j3.f_2(1024L);
            b9.f_2 nameGenerator = new b9.f_2(14);
            // The config receives the video-cache subdirectory, the b9.f_2 name generator, the a_2
            // database and option c_2, and d_2 is built from it.
            p_2 cacheConfig = new p_2();
            cacheConfig.b = file3;
            cacheConfig.e = nameGenerator;
            cacheConfig.f = cacheDatabase;
            cacheConfig.i = option;
            cache = new d_2(cacheConfig);
            this.videoCache = cache;
        }
        return cache;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        f_2.f(this);
        FirebaseAnalytics.getInstance(this);
        // f_2.f(this) has already run when the component is fetched; if the component is absent,
        // NullPointerException propagates out of onCreate.
        b_2 crashlytics = (b_2) f_2.c().b(b_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String one_signal_id = getResources().getString(R.string.one_signal_id);
        ((dh.a_2) dh.c_2.a.getValue()).initWithContext(this, one_signal_id);
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
