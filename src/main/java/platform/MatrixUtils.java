package platform;

/** Compose's 4x4 matrix product over column-major float arrays. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Sets m to m times other. */
    public static void multiply(float[] m, float[] other) {
        float[] result = new float[16];
        android.opengl.Matrix.multiplyMM(result, 0, m, 0, other, 0);
        System.arraycopy(result, 0, m, 0, 16);
    }
}
