package t9;

import java.util.Arrays;

/**
 * A growable list of longs.
 */
public class i_2 {
    public long[] values = new long[32];
    public int size;

    public void a(long value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }
}
