// Stands in for an internal class of the Google Mobile Ads SDK (play-services-ads), whose public
// API is not served: the SDK's feature flags (all off, as without a flag service) and their
// loading (nothing to load here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdc {
    public static final zzbct zzjV = new zzbct(Boolean.FALSE);
    public static final zzbct zzjW = new zzbct(0);
    public static final zzbct zzlu = new zzbct(Boolean.FALSE);

    private zzbdc() {
    }

    public static void zza(Context context) {
    }
}
