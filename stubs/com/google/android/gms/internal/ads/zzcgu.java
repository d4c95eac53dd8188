// Stands in for an internal interface of the Google Mobile Ads SDK (play-services-ads), whose
// public API is not served: told when an ad web view's page load finished.
package com.google.android.gms.internal.ads;

public interface zzcgu {
    void zza(boolean handshake, int result, String message, String json);
}
