// Stands in for an internal class of the Google Mobile Ads SDK (play-services-ads), whose public
// API is not served: the ad web view. The stand-in shows no ads, so it has nothing to refresh.
package com.google.android.gms.internal.ads;

public class zzcfe {
    public void zzaa() {
    }
}
