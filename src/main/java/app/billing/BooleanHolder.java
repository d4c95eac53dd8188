/*
 * Mutable holder for one boolean, read and written through value.
 */
package app.billing;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {}

    public BooleanHolder(boolean z) {
        this.value = z;
    }
}
