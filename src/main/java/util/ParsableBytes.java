/*
 * A read cursor over a byte array: setData or reset fix the bytes and limit and rewind, skipBytes
 * and setPosition move the cursor within 0..limit, and the read methods advance it.
 */
package util;

/** A byte array read from a position up to a limit (ExoPlayer's ParsableByteArray). */
public final class ParsableBytes {
    public byte[] data = Bytes.EMPTY;
    public int position;
    public int limit;

    public void setData(int limit, byte[] data) {
        // The array is kept by reference rather than copied, and limit is not compared with its
        // length.
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for length bytes (keeping the array when it is large enough) and rewinds. */
    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        limit = length;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        // Nothing here checks limit; a read past it succeeds until the array's end.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: Java evaluates the left read first, so the bytes 0x12, 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Copies length bytes from the current position into target at offset. */
    public void readBytes(int offset, byte[] target, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
