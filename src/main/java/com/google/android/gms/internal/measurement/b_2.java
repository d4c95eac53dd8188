/*
 * Wraps a mutable String-to-Object map, and clone returns a new instance that holds the same
 * entries.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** The event state the rules change: its parameters. clone gives an independent copy. */
public final class b_2 implements Cloneable {
    public final Map<String, Object> parameters = new HashMap<>();

    @Override
    public b_2 clone() {
        b_2 copy = new b_2();
        // putAll copies only the entries, so later puts on either map leave the other alone, while
        // mutable values stay shared.
        copy.parameters.putAll(parameters);
        return copy;
    }
}
