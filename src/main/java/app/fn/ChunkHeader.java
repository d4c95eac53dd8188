/*
 * Immutable holder for a chunk's size, compressed flag and count, each set once by the
 * constructor.
 */
package app.fn;

public final class ChunkHeader {

    public final int size;
    public final boolean compressed;
    public final int count;

    public ChunkHeader(int size, boolean compressed, int count) {
        this.size = size;
        this.compressed = compressed;
        this.count = count;
    }

}
