// Stands in for the AdMob SDK's internal future callback (zza = on failure, zzb = on success).
package com.google.android.gms.internal.ads;

public interface zzgcx {
    void zza(Throwable throwable);

    void zzb(Object result);
}
