// Stands in for an internal class of the Google Mobile Ads SDK (play-services-ads), whose public
// API is not served: one SDK feature flag with its default value. zzd is the flag of the signal
// collection; zze reads a flag, which here is always its default.
package com.google.android.gms.internal.ads;

public class zzbct {
    public static final zzbct zzd = new zzbct(Boolean.FALSE);

    public final Object defaultValue;

    public zzbct(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object zze() {
        return this.defaultValue;
    }
}
