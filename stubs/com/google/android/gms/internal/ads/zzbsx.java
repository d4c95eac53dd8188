// Stands in for the AdMob SDK's internal NativeAd implementation (the type the app holds its native
// ads as).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * No ad is served here, so no instance exists.
 */
public abstract class zzbsx extends NativeAd {
}
