// Stands in for Google Play Billing (a logged billing event) under its obfuscated name.
package com.google.android.gms.internal.play_billing;

/** A billing event: why (reason), which operation, and the result code and message. */
public final class y1 {
    public final int reason;
    public final int operation;
    public final int code;
    public final String message;

    public y1(int reason, int operation, int code, String message) {
        this.reason = reason;
        this.operation = operation;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "billing event reason=" + reason + " operation=" + operation + " code=" + code + " " + message;
    }
}
