/*
 * Keeps the filters in one static table of colour matrices and applies one by drawing the source
 * through a ColorMatrixColorFilter onto a new ARGB_8888 bitmap of the same size. Lookups fall back
 * to the first entry, thumbnails run every entry in table order, and blur shrinks and then
 * enlarges the image with bilinear filtering.
 */
package filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;

/** The photo filters (colour matrices) and the blur used by the editors. */
public final class FilterUtils {

    /**
     * Order matters: entry 0 is the fallback in applyFilter, and thumbnail positions follow this
     * order.
     */
    public static final FilterConfig[] FILTERS = {
            new FilterConfig("Original", matrix(1, 1, 1, 0, 1)),
            new FilterConfig("Mono", saturation(0f)),
            new FilterConfig("Sepia", new float[]{
                    0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0}),
            new FilterConfig("Vivid", saturation(1.6f)),
            new FilterConfig("Warm", matrix(1.1f, 1f, 0.85f, 10, 1)),
            new FilterConfig("Cool", matrix(0.85f, 1f, 1.15f, 0, 1)),
            new FilterConfig("Bright", matrix(1, 1, 1, 40, 1)),
            new FilterConfig("Contrast", matrix(1.3f, 1.3f, 1.3f, -38, 1)),
            new FilterConfig("Fade", matrix(0.8f, 0.8f, 0.8f, 40, 1)),
            new FilterConfig("Invert", matrix(-1, -1, -1, 255, 1)),
    };
    /**
     * The same array, not a copy.
     */
    public static final FilterConfig[] FILTER_CONFIGS = FILTERS;

    private FilterUtils() {
    }

    /**
     * Scales R, G, B and alpha on the diagonal and adds offset to the three colour channels; e.g.
     * matrix(1, 1, 1, 40, 1) keeps the colours and adds 40 to each.
     */
    private static float[] matrix(float r, float g, float b, float offset, float a) {
        return new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, a, 0};
    }

    private static float[] saturation(float value) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 gives greyscale and values above 1 strengthen colour, as Mono and Vivid
        // use.
        matrix.setSaturation(value);
        return matrix.getArray();
    }

    /** A filtered copy of the bitmap; an unknown name gives an unfiltered copy. */
    public static Bitmap applyFilter(Bitmap bitmap, String name) {
        FilterConfig filter = FILTERS[0];
        // There is no break, so when several entries match, the last match wins.
        for (FilterConfig config : FILTERS) {
            if (config.config.equals(name) || config.name.equals(name)) {
                filter = config;
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(filter.matrix)));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The bitmap once through each filter, in FILTERS order. */
    public static ArrayList<Bitmap> getFilterThumbnails(Bitmap bitmap) {
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        // Each thumbnail is a full-size filtered copy, so memory grows as the number of filters
        // times the bitmap size.
        for (FilterConfig config : FILTERS) {
            thumbnails.add(applyFilter(bitmap, config.config));
        }
        return thumbnails;
    }

    /**
     * A blurred copy: the bitmap is shrunk by the radius and drawn back up with filtering, which
     * spreads each pixel over about radius pixels.
     */
    public static Bitmap blur(Bitmap bitmap, float radius) {
        // Radii below 1 act as 1, which gives a same-size copy; e.g. radius 4 on a 400x300 bitmap
        // shrinks it to 100x75 and scales it back, and neither side ever drops below 1 pixel.
        float factor = Math.max(1f, radius);
        int width = Math.max(1, (int) (bitmap.getWidth() / factor));
        int height = Math.max(1, (int) (bitmap.getHeight() / factor));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap result = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        // createScaledBitmap may return its input when the sizes match, so the intermediate is
        // recycled only when it is neither the result nor the caller's bitmap.
        if (small != result && small != bitmap) {
            small.recycle();
        }
        return result;
    }

    public static Bitmap blurBitmap(Bitmap bitmap, float radius) {
        return blur(bitmap, radius);
    }

    /** The splash background: the bitmap blurred by the chosen intensity. */
    public static Bitmap applyEffect(Bitmap bitmap, float intensity) {
        return blur(bitmap, intensity);
    }

    /** A new copy of the framed bitmap, so that the caller may recycle its own. */
    public static Bitmap transform(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
