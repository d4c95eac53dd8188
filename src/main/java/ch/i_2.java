/*
 * Big-endian reader over a reusable byte array. z resets and sizes the buffer, C moves the read
 * offset, and t reads four bytes as an unsigned 32-bit value and advances.
 */
package ch;

/**
 * A byte buffer read from front to back: f holds the bytes, position the read offset, limit the
 * bytes filled.
 */
public class i_2 {
    public Object f;
    public int position;
    public int limit;

    public i_2(int length) {
        this.f = new byte[length];
        this.limit = length;
    }

    /**
     * Empties the buffer, growing it to at least the given length.
     */
    public void z(int length) {
        byte[] data = (byte[]) this.f;
        // A large enough old array is kept, bytes and all; only a too-small one is replaced by a
        // zeroed array.
        if (data.length < length) {
            this.f = new byte[length];
        }
        this.limit = length;
        this.position = 0;
    }

    public void C(int position) {
        this.position = position;
    }

    /**
     * Reads four bytes as an unsigned big-endian value.
     */
    public long t() {
        byte[] data = (byte[]) this.f;
        // Each byte is masked with 0xff in long arithmetic so the top bit does not sign-extend;
        // bytes FF 00 00 01 give 4278190081. Reading past the array's end throws
        // ArrayIndexOutOfBoundsException.
        long value = (data[this.position] & 0xffL) << 24 | (data[this.position + 1] & 0xffL) << 16
                | (data[this.position + 2] & 0xffL) << 8 | data[this.position + 3] & 0xffL;
        this.position += 4;
        return value;
    }
}
