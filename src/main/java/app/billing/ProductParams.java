/*
 * Carries a response code and debug message and copies them into a new i_2 as its a and b fields.
 */
package app.billing;

import com.android.billingclient.api.i_2;

public final class ProductParams {
    public int code;
    public String debugMessage;

    public ProductParams(int i, String str) {
        this.code = i;
        this.debugMessage = str;
    }

    public final i_2 toBillingResult() {
        i_2 billingResult = new i_2();
        billingResult.a = this.code;
        billingResult.b = this.debugMessage;
        return billingResult;
    }

    public ProductParams() {}
}
