// Stand-in for com.google.android.gms.internal.ads.zzaqt of the Google Mobile Ads SDK (the failure of
// its ad signal processing), which is not served.
package com.google.android.gms.internal.ads;

public class zzaqt extends Exception {
    public zzaqt(String message) {
        super(message);
    }
}
