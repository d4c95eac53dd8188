/*
 * A mutable record of an integer order and a float score.
 */
package scoring;

/**
 * An entry ordered by position (order) or by score.
 */
public final class ScoredItem {
    public int order;
    public float score;
}
