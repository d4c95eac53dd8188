/*
 * A store state carrying only its version, with no data or error.
 */
package datastore;

/**
 * The store was closed.
 */
public class ClosedState extends StoreState {
    public ClosedState(int version) {
        super(version);
    }
}
