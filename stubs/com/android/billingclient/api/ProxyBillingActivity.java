// Stands in for Google Play Billing (com.android.billingclient.api): ProxyBillingActivity, which shows the store's purchase screen.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Would start the BUY_INTENT the store returned. The stand-in store never returns one, so this
 * only closes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub closes at once, while the library's activity starts the purchase flow first.
        finish();
    }
}
