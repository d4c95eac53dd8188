// Stands in for Google Play Billing: the transport side of its event logger under an obfuscated
// name (e = logging switched off, f = the transport).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.h5_2;

public final class d0_2 {
    public boolean e;
    public Object f;

    /** Sends one log event; the stand-in has no transport to send it on. */
    public void f(h5_2 event) {
    }
}
