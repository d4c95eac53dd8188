package result;

/** A provided value that a ResultPair combines. */
public interface Result {
}
