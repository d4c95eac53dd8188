// Stands in for Google Play Billing (BillingFlowParams.SubscriptionUpdateParams) under the
// obfuscated name the tree gives it.
package androidx.activity.result;

/**
 * The update of an existing subscription: f = the old purchase token, i = the original external
 * transaction id, b and e = the replacement (proration) mode; zero and null mean no update.
 */
public final class h_2 {
    public Object f;
    public int b;
    public int e;
    public Object i;
}
