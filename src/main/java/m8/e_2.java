/*
 * Parser state that element callbacks read and update between calls. Positions and sizes start at
 * -1, and times start at a shared unset value until their element is seen. The nesting checks
 * throw when an element arrives outside its parent. i fills scratch g step by step, and k needs
 * the timecode scale r.
 */
package m8;

import android.util.SparseArray;

/**
 * The state of a Matroska extractor that the element callbacks work on: the tracks (c), the
 * track being read (u), the block being read (G state, M track, K samples with sizes L, J next,
 * H time), the cue lists (C times, D positions), the segment (q position, p size) and the output
 * a0 the seek map goes to.
 */
public class e_2 {
    public final SparseArray<c_2> c = new SparseArray<>();
    public final f_2 b = new f_2();
    public final ch.i_2 g = new ch.i_2(4);
    public final ch.i_2 i = new ch.i_2(4);
    public final ch.i_2 n = new ch.i_2(0);
    public c_2 u;
    public int G;
    public int M;
    public int N;
    /**
     * I, B and t start at the same value that k treats as unset when it finds it in r.
     */
    public long I = -9223372036854775807L;
    public int K;
    public int[] L;
    public long B = -9223372036854775807L;
    public long H;
    public int O;
    public int J;
    public int P;
    public boolean Q;
    public t9.i_2 C;
    public t9.i_2 D;
    public boolean E;
    public int w = -1;
    public long x = -1L;
    public long q = -1L;
    public long p = -1L;
    /**
     * With the default r of 1000000, k maps 5 units to 5 * 1000000 / 1000 = 5000 µs.
     */
    public long r = 1000000L;
    public long t = -9223372036854775807L;
    public boolean v;
    public boolean d;
    public long z = -1L;
    public boolean y;
    public Output a0;

    /**
     * The extractor output the seek map is handed to.
     */
    public interface Output {
        void h(h8.n_2 seekMap);
    }

    /**
     * Checks that a cue element comes inside the cues.
     */
    public void a(int id) throws b8.w0_2 {
        // If either cue list is still null, no enclosing Cues is open, so the element is rejected.
        if (this.C == null || this.D == null) {
            throw new b8.w0_2("Element " + id + " must be in a Cues");
        }
    }

    /**
     * Checks that a track element comes inside a track entry.
     */
    public void c(int id) throws b8.w0_2 {
        // u is the entry being filled; without one, the track element's value has nowhere to go.
        if (this.u == null) {
            throw new b8.w0_2("Element " + id + " must be in a TrackEntry");
        }
    }

    /**
     * Reads the block scratch up to the given length.
     */
    public void i(h8.g_2 input, int requiredLength) throws java.io.EOFException, java.io.InterruptedIOException {
        ch.i_2 scratch = this.g;
        byte[] data = (byte[]) scratch.f;
        // When enough bytes are already held this returns at once, so repeated calls with the same
        // length read nothing more.
        if (scratch.limit >= requiredLength) {
            return;
        }
        // The array grows at least by doubling. Length 4, limit 2, needing 10 gives max(8, 10) =
        // 10 bytes, with the first 2 kept.
        if (data.length < requiredLength) {
            byte[] grown = new byte[Math.max(data.length * 2, requiredLength)];
            System.arraycopy(data, 0, grown, 0, scratch.limit);
            scratch.f = grown;
            data = grown;
        }
        // Only the missing tail is requested, here 8 bytes at offset 2; limit then records the new
        // filled length.
        input.a(data, scratch.limit, requiredLength - scratch.limit, false);
        scratch.limit = requiredLength;
    }

    /**
     * Scales a time in timecode units to microseconds.
     */
    public long k(long unscaledTimecode) throws b8.w0_2 {
        // The guard refuses to scale with an unset r. Below, multiplying before dividing keeps the
        // sub-millisecond precision.
        if (this.r == -9223372036854775807L) {
            throw new b8.w0_2("Can't scale timecode prior to timecodeScale being set.");
        }
        return unscaledTimecode * this.r / 1000L;
    }

    /**
     * Skips one sample of the track and returns its size.
     */
    public int l(h8.g_2 input, c_2 track, int size) throws java.io.EOFException, java.io.InterruptedIOException {
        // Asks input to skip size bytes, then returns size as given.
        input.m(size);
        return size;
    }

    /**
     * Reports one sample of the track at a time; samples are not kept here.
     */
    public void d(c_2 track, long timeUs, int flags, int size, int offset) {
    }
}
