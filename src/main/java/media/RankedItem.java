/*
 * A mutable holder whose only state is the rank used for ordering.
 */
package media;

/**
 * An entry sorted by ascending rank.
 */
public final class RankedItem {
    public int rank;
}
