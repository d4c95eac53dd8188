// Stands in for Google Play Billing / Play Core under an obfuscated name shared by three roles: a
// parameters builder (b = product type), a named marker object (name and kind), and the logger's
// message format.
package com.android.billingclient.api;

import java.util.IllegalFormatException;
import java.util.Locale;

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

    /** The message with its arguments, after the prefix; a bad format lists the arguments instead. */
    public static String d(String prefix, String format, Object[] args) {
        String message;
        try {
            message = String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            StringBuilder builder = new StringBuilder(format).append(" [");
            for (int i = 0; i < args.length; i++) {
                builder.append(i == 0 ? "" : ", ").append(args[i]);
            }
            message = builder.append(']').toString();
        }
        return prefix == null ? message : prefix + " : " + message;
    }

    @Override
    public String toString() {
        return name == null ? super.toString() : "<" + name + ">";
    }
}
