/*
 * A MutableLiveData that exposes its current value through the short method d().
 */
package androidx.lifecycle;

/**
 * A value observers are told about when it changes.
 */
public class g0_2 extends MutableLiveData<Object> {
    /**
     * The current value (null before one is set).
     */
    public Object d() {
        return getValue();
    }
}
