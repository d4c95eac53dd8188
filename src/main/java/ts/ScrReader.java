package ts;

import util.ParsableBytes;

/** Reads the system clock reference of an MPEG program-stream pack header. */
public final class ScrReader {
    private ScrReader() {
    }

    /** The SCR base (90 kHz) at the current position, or C.TIME_UNSET when the marker bits are wrong. */
    public static long readScr(ParsableBytes data) {
        if (data.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] b = data.data;
        int p = data.position;
        if ((b[p] & 0xC4) != 0x44 || (b[p + 2] & 0x04) != 0x04 || (b[p + 4] & 0x04) != 0x04
                || (b[p + 5] & 0x01) != 0x01 || (b[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((long) b[p] & 0x38) >> 3) << 30
                | ((long) b[p] & 0x03) << 28
                | ((long) b[p + 1] & 0xFF) << 20
                | (((long) b[p + 2] & 0xF8) >> 3) << 15
                | ((long) b[p + 2] & 0x03) << 13
                | ((long) b[p + 3] & 0xFF) << 5
                | ((long) b[p + 4] & 0xF8) >> 3;
    }
}
