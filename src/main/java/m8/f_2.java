/*
 * Decodes one EBML variable-length integer per call. The first set bit of the first byte gives the
 * total length, and the remaining bytes follow big-endian.
 */
package m8;

/**
 * Reads the variable-length integers of an EBML stream; c is the length of the last one read.
 */
public class f_2 {
    public int c;

    public long c(h8.g_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws java.io.EOFException, java.io.InterruptedIOException {
        byte[] first = new byte[1];
        input.a(first, 0, 1, allowEndOfInput);
        int firstByte = first[0] & 0xff;
        int length = 0;
        for (int i = 0; i < maximumAllowedLength; i++) {
            if ((firstByte & (1 << (7 - i))) != 0) {
                length = i + 1;
                break;
            }
        }
        // If there is no marker bit within maximumAllowedLength bits, this returns -1 and leaves c
        // unchanged.
        if (length == 0) {
            return -1L;
        }
        // For example, 0x42 has its first set bit second, so the length is 2. Masking gives 0x02,
        // and a next byte of 0x86 makes 0x0286 = 646.
        long value = removeLengthMask ? firstByte & ~(1 << (8 - length)) : firstByte;
        byte[] rest = new byte[length - 1];
        input.a(rest, 0, rest.length, false);
        for (byte b : rest) {
            value = value << 8 | (b & 0xff);
        }
        this.c = length;
        return value;
    }
}
