// Stands in for Google Play Billing / Play Core under an obfuscated name shared by three roles: a
// parameters builder (b = product type), a named marker object (name and kind), and the logger's
// message format.
package com.android.billingclient.api;


/** b = the product type; name/kind for a marker; d formats a log message. */
public final class a_2 {
    public String b;
    public final String name;
    public final int kind;

    public a_2() {
        this(null, 0);
    }

    public a_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name == null ? super.toString() : "<" + name + ">";
    }
}
