// Stands in for Google Play Billing (the acknowledge timeout task) under an obfuscated name.
package android.support.v4.media;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.w_2;

/** Mode 15: the acknowledge request timed out; the listener is told SERVICE_TIMEOUT. */
public final class g_2 implements Runnable {
    public final Object client;
    public final Object listener;
    public final int mode;

    public g_2(Object client, Object listener, int mode, int unused) {
        this.client = client;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 15) {
            ((AcknowledgePurchaseResponseListener) listener).d(w_2.k);
        }
    }
}
