/*
 * A holder of public fields that are set and read from outside; zzq only returns base, so its
 * result is whatever was last assigned there.
 */
package webads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzaqs;

import java.util.concurrent.Future;

/**
 * The ad SDK's web ad view loader that AsyncWorker kind 1 serves: adSignalsFuture yields
 * adSignals, requestInfo is the request, webView shows the page built on zzq().
 */
public final class AdWebLoader {
    public zzaqs adSignals;
    public Future adSignalsFuture;
    public androidx.appcompat.widget.w_2 requestInfo;
    public Context context;
    public WebView webView;
    public String base = "";

    public String zzq() {
        return base;
    }
}
