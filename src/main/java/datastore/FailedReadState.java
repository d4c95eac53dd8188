/*
 * Keeps the read's throwable beside the version for whoever inspects the state.
 */
package datastore;

/**
 * The last read failed.
 */
public class FailedReadState extends StoreState {
    public final Throwable error;

    public FailedReadState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
