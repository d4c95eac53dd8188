/*
 * Static helpers on 16-float column-major arrays, built on android.opengl.Matrix.
 */
package matrix;

/** Compose's Matrix operations on a column-major 4x4 float array. */
public final class FloatMatrix {
    private FloatMatrix() {
    }

    public static void setIdentity(float[] m) {
        android.opengl.Matrix.setIdentityM(m, 0);
    }

    /**
     * translateM multiplies on the right, so the shift is applied in m's local space; z is left at
     * 0.
     */
    public static void translate(float x, float y, float[] m) {
        android.opengl.Matrix.translateM(m, 0, x, y, 0f);
    }

    /** Copies an android.graphics.Matrix (3x3) into the 4x4 form. */
    public static void setFromMatrix(float[] m, android.graphics.Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        android.opengl.Matrix.setIdentityM(m, 0);
        // Android's 3x3 values are row-major. Its row and column 2 map to 4x4 index 3, skipping z,
        // so the translations v[2] and v[5] land in m[12] and m[13].
        m[0] = v[0];
        m[1] = v[3];
        m[3] = v[6];
        m[4] = v[1];
        m[5] = v[4];
        m[7] = v[7];
        m[12] = v[2];
        m[13] = v[5];
        m[15] = v[8];
    }
}
