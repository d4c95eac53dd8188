/*
 * Converts sp sizes to dp through paired lookup tables, as a piecewise-linear curve. convert
 * binary-searches the absolute input in fromSpValues. An exact hit returns the matching dp value;
 * a value between entries is interpolated; a value below the first entry is interpolated from the
 * origin (0,0); a value past the last entry is scaled by the last dp/sp ratio. The sign is then
 * reapplied. fromSpValues must be sorted ascending for the search to work, and the constructor
 * keeps references to both arrays rather than copies.
 */
package app.fontscale;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convert(float sp) {
        float absSp = Math.abs(sp);
        float sign = Math.signum(sp);
        // A miss returns -(insertionPoint) - 1, which the lines below decode into the neighbouring
        // entries.
        int index = Arrays.binarySearch(this.fromSpValues, absSp);

        if (index >= 0) {
            // Exact match
            return this.toDpValues[index] * sign;
        }

        int insertionPoint = -index - 1;
        // For example, with fromSp {10,20}, toDp {12,30} and sp 15, index is -2, insertionPoint is
        // 1 and lowerIndex is 0, so t = 0.5 and the result is 12 + 0.5 × 18 = 21.
        int lowerIndex = insertionPoint - 1;

        if (lowerIndex < this.fromSpValues.length - 1) {
            float lowerSp;
            float lowerDp;
            float upperSp;
            float upperDp;

            // The input is below the first entry. For sp 5 with the tables above, the line runs
            // from (0,0) to (10,12), so t = 0.5 and the result is 6.
            if (lowerIndex == -1) {
                lowerSp = 0f;
                lowerDp = 0f;
                upperSp = this.fromSpValues[0];
                upperDp = this.toDpValues[0];
            } else {
                lowerSp = this.fromSpValues[lowerIndex];
                upperSp = this.fromSpValues[insertionPoint];
                lowerDp = this.toDpValues[lowerIndex];
                upperDp = this.toDpValues[insertionPoint];
            }

            // Avoid division by zero; if sp values are identical, just map it
            float t = lowerSp == upperSp ? 0f : (absSp - lowerSp) / (upperSp - lowerSp);

            // Inline coerceIn(0f, 1f)
            float clampedT = Math.max(0f, Math.min(1f, t));

            float dpRange = upperDp - lowerDp;
            return sign * (lowerDp + clampedT * dpRange);

        } else {
            // Beyond the last item in the list
            float lastSp = this.fromSpValues[this.fromSpValues.length - 1];
            // lowerIndex has reached the last index. For sp 40 the ratio is 30/20 = 1.5, giving
            // 60, and a negative sp keeps its sign because the raw sp is multiplied.
            float lastDp = this.toDpValues[this.fromSpValues.length - 1];

            if (lastSp == 0f) {
                return 0f;
            }
            float ratio = lastDp / lastSp;
            return ratio * sp;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter converter = (FontScaleConverter) other;
        // Equality compares array contents, not the array references, matching hashCode.
        return Arrays.equals(this.fromSpValues, converter.fromSpValues)
                && Arrays.equals(this.toDpValues, converter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the content hashes of both arrays with the usual factor of 31.
        return Arrays.hashCode(this.toDpValues)
                + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSpString = Arrays.toString(this.fromSpValues);
        String toDpString = Arrays.toString(this.toDpValues);

        return "FontScaleConverter{fromSpValues=" + fromSpString + ", toDpValues=" + toDpString + "}";
    }
}
