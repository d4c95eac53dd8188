// Stands in for Google Play Billing (its immutable list) under an obfuscated name.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/** k(list): a copy of the list. */
public final class v2_2 extends ArrayList<Object> {
    private v2_2(Collection<?> items) {
        super(items);
    }

    public static v2_2 k(Collection<?> items) {
        return new v2_2(items);
    }
}
