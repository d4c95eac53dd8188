// Stands in for Google Play Billing (its event factory, zzbx) under the name the tree gives it.
package consent;

import com.android.billingclient.api.i_2;
import com.google.android.gms.internal.play_billing.y1;

/** create(reason, operation, result): a billing event for the client's log. */
public final class BillingLogs {
    private BillingLogs() {
    }

    public static y1 create(int reason, int operation, i_2 result) {
        return new y1(reason, operation, result.a, result.b);
    }
}
