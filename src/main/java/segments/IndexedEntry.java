/*
 * A mutable entry whose sort key lives in its nested source's index.
 */
package segments;

/**
 * An entry sorted by the index of its source.
 */
public final class IndexedEntry {
    public Source source;

    public static final class Source {
        public int index;
    }
}
