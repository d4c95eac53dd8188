// Stands in for an internal class of the Google Mobile Ads SDK (play-services-ads), whose public
// API is not served: the client-side flags, all off.
package com.google.android.gms.internal.ads;

public final class zzbfa {
    public static final zzbct zzc = new zzbct(Boolean.FALSE);

    private zzbfa() {
    }
}
