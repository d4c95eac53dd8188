/*
 * An immutable step of a timestamp search, carrying the outcome type with the timestamp and byte
 * position the search goes on from.
 */
package extractor;

/**
 * A step of a timestamp search: type 0 = found, -1 = the target is earlier, -2 = the target is
 * later; the timestamp and the position to go on from.
 */
public final class SearchResult {
    /**
     * A shared result whose type -3 is none of the three listed outcomes.
     */
    public static final SearchResult NO_RESULT = new SearchResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
