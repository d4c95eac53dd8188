/*
 * A bit cursor over data: setPosition jumps to the start of a byte, skipBits moves ahead, and
 * readBits returns bits most significant first.
 */
package extractor;

/** Reads a byte array bit by bit (ExoPlayer's ParsableBitArray). */
public final class BitArray {
    public byte[] data;
    private int bitOffset;

    public BitArray(byte[] data, int unused, Object unusedToo) {
        this.data = data;
    }

    public void setPosition(int bytePosition) {
        bitOffset = bytePosition * 8;
    }

    public void skipBits(int count) {
        bitOffset += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // bitOffset >> 3 picks the byte and 7 - (bitOffset & 7) the bit, counted from the top;
            // e.g. offset 10 reads byte 1, shifted right by 5.
            int bit = (data[bitOffset >> 3] >> (7 - (bitOffset & 7))) & 1;
            value = (value << 1) | bit;
            bitOffset++;
        }
        return value;
    }
}
