// Stand-in for com.google.android.gms.internal.ads.zzbct of the Google Mobile Ads SDK (a server
// flag of the SDK's internal web-ad loader), which is not served. A flag holds a fixed value;
// zzd is the ad URL path flag that the loader reads.
package com.google.android.gms.internal.ads;

public class zzbct {
    public static final zzbct zzd = new zzbct("");
    private final Object value;

    public zzbct(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
