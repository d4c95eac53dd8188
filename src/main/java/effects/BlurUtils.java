/*
 * Box-blurs in two passes, rows into a temporary array and then columns back into the pixel array.
 * It returns a new ARGB_8888 bitmap and leaves the source unchanged. Cost grows with width ×
 * height × radius.
 */
package effects;

import android.graphics.Bitmap;

/** Blurs a bitmap with a box blur of the given radius, run across then down. */
public final class BlurUtils {
    private BlurUtils() {
    }

    public static Bitmap blur(Bitmap source, float radius) {
        // Rounds to the nearest whole radius with 1 as the floor, so 0.3 gives 1 and 2.5 gives 3.
        int r = Math.max(1, Math.round(radius));
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // Step 1 with line step w walks along rows; the second call swaps these to step w and line
        // step 1, so it walks down columns.
        pass(pixels, temp, w, h, r, 1, w);
        pass(temp, pixels, h, w, r, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One direction: each of the lines (lineStep apart) averages 2r+1 pixels (step apart). */
    private static void pass(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped to the line, so n is always at least 1. With r = 1 at i =
                // 0, only pixels 0 and 1 are averaged.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                // Each channel is the truncated mean. For example, blue values 0, 30, 60 with r =
                // 1 become 15, 30, 45. Alpha is read with >>> so the top byte counts as 0 to 255.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
