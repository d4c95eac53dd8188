/*
 * Pairs the value with its version; both are final once built.
 */
package datastore;

/**
 * The data read or written last, at a version.
 */
public class DataState extends StoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
