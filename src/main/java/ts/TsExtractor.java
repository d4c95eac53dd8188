/*
 * Plain mutable state with no locking or checks; whoever holds the extractor reads and writes
 * these fields directly.
 */
package ts;

import android.util.SparseArray;

/**
 * The transport-stream extractor's state that the table readers change: the readers by PID, the
 * number of program map tables still expected, and the mode (2 = HLS, which keeps the PAT reader).
 */
public final class TsExtractor {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int remainingPmts;
    public int mode;
}
