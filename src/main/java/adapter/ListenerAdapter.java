/*
 * An immutable pair of owner and kind, both fixed at construction.
 */
package adapter;

/** Hands a scheduler's events to its owner; kind says which of the owner's calls they reach. */
public final class ListenerAdapter {
    public final Object owner;
    public final int kind;

    public ListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
