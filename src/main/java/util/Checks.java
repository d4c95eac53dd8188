/*
 * Stateless static helpers; the three dp methods give the same result, and captureView's bitmap
 * can be handed to saveBitmap to write it out as a PNG.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Argument checks, dp to pixel conversion and view capture helpers. */
public final class Checks {
    private Checks() {
    }

    /** dp to pixels at the screen's density, rounded. */
    public static int dp(Context context, int dp) {
        // 3 dp at density 1.5 is 4.5, which Math.round takes up to 5 pixels.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return dp(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dp(context, dp);
    }

    /** The view as drawn now, on a bitmap of its size. */
    public static Bitmap captureView(View view) {
        // createBitmap throws on a zero width or height, so a view that has not been laid out yet
        // yields a 1×1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a PNG at path (its folder is made if needed) and returns the path. */
    public static String saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so the caller gets the path back whether or
            // not the file was written.
            e.printStackTrace();
        }
        return path;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static void checkIndex(int index, int size) {
        // Valid indices run from 0 to size − 1; with size 0 every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
