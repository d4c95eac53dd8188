/*
 * Receives billing-client results for PremiumActivity through four listener interfaces on one
 * object. Purchase lists from a and c are handed to the activity's acknowledgePurchase. A result
 * code of 0 in d marks the user premium and closes the screen. In b, each product that matches the
 * activity's yearSku or lifetimeSku starts a purchase flow.
 */
package app.callbacks;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

public final class PremiumBillingCallbacks implements com.android.billingclient.api.p_2, com.android.billingclient.api.o_2,
        com.android.billingclient.api.q_2, com.android.billingclient.api.AcknowledgePurchaseResponseListener {

    public final PremiumActivity activity;

    /** One instance handles several billing callbacks of the premium screen. */
    public PremiumBillingCallbacks(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.i_2 billingResult, List list) {
        PremiumActivity activity = this.activity;
        // Only result code 0 is processed; any other code leaves the purchases untouched.
        if (billingResult.a == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase is acknowledged only when its purchaseState is not 4 and its
                // acknowledged flag is explicitly false. A missing flag defaults to true, and a
                // missing state defaults to 1, so an entry lacking the flag is skipped.
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.acknowledgePurchase(purchase);
                }
            }
        }
    }

    @Override
    public final void c(com.android.billingclient.api.i_2 billingResult, List list) {
        PremiumActivity activity = this.activity;
        // Unlike a, this path checks neither state nor acknowledged flag: every purchase in a
        // non-null list is passed to p9.a_2.u and then acknowledged.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchases : (List<Purchase>) list) {
                p9.a_2.u(purchases);
                activity.acknowledgePurchase(purchases);
            }
        }
    }

    @Override
    public final void d(com.android.billingclient.api.i_2 billingResult) {
        Activity activity = this.activity;
        if (billingResult.a == 0) {
            // Premium is stored and the screen closed only for result code 0; any other code keeps
            // the screen open.
            AppUtils.setPremium(activity, true);
            activity.finish();
        }
    }

    @Override
    public final void b(com.android.billingclient.api.i_2 bili, ArrayList list) {
        PremiumActivity activity = this.activity;
        Iterator<com.android.billingclient.api.n_2> it = list.iterator();
        while (it.hasNext()) {
            com.android.billingclient.api.n_2 productDetails = it.next();
            // The loop does not stop at the first match, so every product whose c field passes
            // p9.a_2.f against either id gets its own billing flow.
            if (p9.a_2.f(productDetails.c, activity.yearSku) || p9.a_2.f(productDetails.c, activity.lifetimeSku)) {
                activity.launchBillingFlow(productDetails);
            }
        }
    }
}
