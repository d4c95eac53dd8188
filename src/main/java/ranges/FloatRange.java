/*
 * Holds a closed float interval and gives it value equality, hashing and a "start..end" text form.
 */
package ranges;

public final class FloatRange {

    public final float endInclusive;

    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    // Two empty ranges are equal regardless of their bounds
    @Override
    public final boolean equals(Object other) {
        boolean isRange = other instanceof FloatRange;
        boolean result = false;
        if (!isRange) {
            return false;
        } else if ((!(start <= endInclusive) && !(((FloatRange) other).start <= ((FloatRange) other).endInclusive)) || start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive) {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (start <= endInclusive) {
            hash = Float.floatToIntBits(start) * 31 + Float.floatToIntBits(endInclusive);
        } else {
            // Every empty range hashes to -1, matching their shared equality.
            hash = -1;
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append("..");
        builder.append(endInclusive);
        return builder.toString();
    }
}
