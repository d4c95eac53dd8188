// Stands in for an internal interface of the Google Mobile Ads SDK (play-services-ads), whose
// public API is not served: a deferred producer of an ad-request future.
package com.google.android.gms.internal.ads;

public interface zzgch {
    Object zza();
}
