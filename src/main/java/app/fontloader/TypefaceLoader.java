/*
 * Fetches typefaces by key, with typefaceCache in front of a font provider query. fetchTypeface
 * returns a cached Typeface at once; otherwise it queries FontProvider, folds the family status
 * and each font's result code into one code, and on success builds a Typeface through
 * TypefaceCreator, stores it under the key and returns it. Failures come back as a FontResult
 * code, not an exception. fontExecutor, fontLock and pendingRequests are shared with
 * FontLoadCallable and ResultCallback, which run fetches and hand results to waiting consumers.
 */
package app.fontloader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.u_2;
import androidx.collection.l_2;

import typefaces.TypefaceCreator;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final androidx.collection.f_2 typefaceCache = new androidx.collection.f_2(16);
    /**
     * At most one worker over an unbounded queue, so fetches run one at a time in submission
     * order; idle workers end after 10000 ms.
     */
    public static final ThreadPoolExecutor fontExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
    public static final Object fontLock = new Object();
    /**
     * Maps a font key to its list of waiting consumers; ResultCallback reads and removes entries
     * only while holding fontLock.
     */
    public static final l_2 pendingRequests = new l_2();

    static {
        TypefaceLoader.fontExecutor.allowCoreThreadTimeOut(true);
    }

    public static FontResult fetchTypeface(String str, Context context, u_2 request, int i) {
        int i2;
        RetrofitClient[] strClientFontFamily;
        androidx.collection.f_2 cache = typefaceCache;
        Typeface cachedTypeface = (Typeface) cache.b(str);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        try {
            FontFamilyResult fontFamilyResultQuery = FontProvider.query(context, request);
            int i3 = fontFamilyResultQuery.statusCode;
            // status 0: the first non-zero font result decides, negative ones become -3
            if (i3 == 0) {
                RetrofitClient[] strClientFontFamily2 = (RetrofitClient[]) fontFamilyResultQuery.fonts;
                // A successful family with no fonts gives code 1.
                if (strClientFontFamily2 == null || strClientFontFamily2.length == 0) {
                    i2 = 1;
                } else {
                    int length = strClientFontFamily2.length;
                    i2 = 0;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= length) {
                            break;
                        }
                        // Example: font codes {0, 2, 0} stop at 2, {0, -5} give -3, and all zeros
                        // leave 0 so the fetch goes on.
                        i2 = strClientFontFamily2[i4].resultCode;
                        if (i2 == 0) {
                            i4++;
                        } else {
                            if (i2 < 0) {
                                i2 = -3;
                            }
                            break;
                        }
                    }
                }
            } else {
                // Family status 1 becomes -2 and any other non-zero status becomes -3.
                i2 = i3 != 1 ? -3 : -2;
            }
            if (i2 != 0) {
                return new FontResult(i2);
            }
            strClientFontFamily = (RetrofitClient[]) fontFamilyResultQuery.fonts;
            Typeface createdTypeface = TypefaceCreator.impl.createFromFonts(context, strClientFontFamily, i);
            if (createdTypeface != null) {
                // Only a Typeface that was actually created is stored, so failures are queried
                // again on the next call.
                cache.c(str, createdTypeface);
                return new FontResult(createdTypeface);
            }
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            // A provider package that cannot be found is reported as -1.
            return new FontResult(-1);
        }
    }
}
