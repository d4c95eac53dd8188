/*
 * Holds the web ad loader's state in public fields that other code sets and reads; zzq only hands
 * back the base string.
 */
package app.task2;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzavs;

import java.util.concurrent.Future;

import fa.o_2;

/**
 * The ad SDK's web ad view loader that BackgroundTask kind 0 serves: f yields the ad signals t, j
 * is the request, i the context and m the web view; zzq is the page the ad URL is built on.
 */
public final class j {
    public zzavs t;
    public Future f;
    public o_2 j;
    public Context i;
    public WebView m;
    /**
     * base starts empty, and zzq returns whatever was last assigned to it.
     */
    public String base = "";

    public String zzq() {
        return base;
    }
}
