/*
 * Mutable serializable box around one ResultValue; toString prints "null" while the field is
 * unset.
 */
package app.func;

import java.io.Serializable;

import re.ResultValue;

public final class ValueHolder implements Serializable {
    public ResultValue value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
