// Stand-in for com.google.android.gms.internal.ads.zzbeo of the Google Mobile Ads SDK (a holder of
// server flags), which is not served. zzd is the ad URL path flag of the SDK's web ad loader; a
// flag answers its default.
package com.google.android.gms.internal.ads;

public final class zzbeo {
    public static final zzbct zzd = new zzbct("");

    private zzbeo() {
    }
}
