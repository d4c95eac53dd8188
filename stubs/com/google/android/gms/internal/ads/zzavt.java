// Stand-in for com.google.android.gms.internal.ads.zzavt of the Google Mobile Ads SDK (the failure of
// its ad signal processing), which is not served.
package com.google.android.gms.internal.ads;

public class zzavt extends Exception {
    public zzavt(String message) {
        super(message);
    }
}
