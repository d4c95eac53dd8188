/*
 * Closed int interval built on the progression base, adding membership, value equality and hashing
 * in which all empty ranges are alike.
 */
package ranges;

public final class IntRange extends IntProgression {

    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        boolean inside;
        // Only the bounds are checked and step is ignored, so 2 counts as inside 1..5 even with
        // step 2.
        if (first <= value && value <= last) {
            inside = true;
        } else {
            inside = false;
        }

        return inside;
    }

    // Two empty ranges are equal regardless of their bounds
    @Override
    public final boolean equals(Object other) {
        boolean matches = other instanceof IntRange;
        boolean result = false;
        if (!matches) {
            return false;
        } else if (!(!(isEmpty() ^ true) && !(((IntRange) other).isEmpty() ^ true))) {
            if (first == ((IntRange) other).first) {
                if (last == ((IntRange) other).last) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    result = true;
                }

                return result;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            // Example: 2..5 hashes to 2*31+5 = 67; int overflow simply wraps.
            hash = first * 31 + last;
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        if (first > last) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append("..");
        builder.append(last);
        return builder.toString();
    }
}
