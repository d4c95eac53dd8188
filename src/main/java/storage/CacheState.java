package storage;

/**
 * The state of a small memory cache; it is the lock its counters are read under.
 */
public class CacheState {
    public final int capacity;
    public final boolean accessOrder;

    public CacheState(int capacity, boolean accessOrder) {
        this.capacity = capacity;
        this.accessOrder = accessOrder;
    }
}
