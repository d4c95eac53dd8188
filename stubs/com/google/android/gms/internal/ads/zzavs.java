// Stand-in for com.google.android.gms.internal.ads.zzavs of the Google Mobile Ads SDK (the ad signals
// that tag an ad click URI), which is not served. With no signals collected, the URI is returned as
// it is.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class zzavs {
    public Uri zzb(Uri uri, Context context) throws zzavt {
        return uri;
    }
}
