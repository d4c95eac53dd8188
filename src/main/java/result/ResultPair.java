/*
 * An immutable pairing of two Result values, kept in the order given.
 */
package result;

/** Two provided results together. */
public final class ResultPair {
    public final Result first;
    public final Result second;

    public ResultPair(Result first, Result second) {
        this.first = first;
        this.second = second;
    }
}
