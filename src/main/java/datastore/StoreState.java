/*
 * Base of the store states; each carries an int version fixed at construction.
 */
package datastore;

/**
 * The state of a data store; version orders the data states.
 */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
