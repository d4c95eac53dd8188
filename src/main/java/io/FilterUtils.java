package io;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;

/**
 * The editor's filters and overlays as CGE filter rules, their preview thumbnails (rendered by the
 * CGE library), and the grey and blurred copies the splash tools use.
 */
public final class FilterUtils {
    /**
     * Each entry is one CGE rule string, and one entry may chain several @-commands; entry 0 lines
     * up with the strip cell labelled Original.
     */
    public static final String[] FILTERS = {
            "",
            "@adjust saturation 0",
            "@adjust brightness 0.15 @adjust contrast 1.2",
            "@adjust saturation 1.6",
            "@adjust hue 30",
            "@curve RGB(0, 20)(255, 235) @adjust saturation 0.8",
            "@adjust exposure 0.4",
            "@adjust contrast 1.6 @adjust saturation 0.7",
            "@vignette 0.1 0.8",
            "@adjust whitebalance 0.3 1",
    };
    public static final String[] OVERLAYS = {
            "",
            "@blend sl overlay/overlay_1.jpg 100",
            "@blend sl overlay/overlay_2.jpg 100",
            "@blend sl overlay/overlay_3.jpg 100",
            "@blend sl overlay/overlay_4.jpg 100",
            "@blend sl overlay/overlay_5.jpg 100",
    };

    private FilterUtils() {
    }

    public static ArrayList getFilterThumbnails(Bitmap thumbnail) {
        return thumbnails(thumbnail, FILTERS);
    }

    public static ArrayList getOverlayThumbnails(Bitmap thumbnail) {
        return thumbnails(thumbnail, OVERLAYS);
    }

    /**
     * Renders every rule against the same thumbnail, one native call per rule, on the calling
     * thread, giving 10 bitmaps for FILTERS and 6 for OVERLAYS in rule order.
     */
    private static ArrayList thumbnails(Bitmap thumbnail, String[] rules) {
        ArrayList list = new ArrayList();
        for (String rule : rules) {
            list.add(applyFilter(thumbnail, rule));
        }
        return list;
    }

    public static Bitmap applyFilter(Bitmap bitmap, String rule) {
        // Intensity 1.0 applies the whole rule rather than a fraction of it.
        return CGENativeLibrary.filterImage_MultipleEffects(bitmap, rule, 1.0f);
    }

    public static Bitmap blur(Bitmap bitmap, float radius) {
        // Passes the call to io.BlurUtils, which blurs at quarter scale.
        return BlurUtils.blur(bitmap, radius);
    }

    /** A grey copy of the photo, the background of a colour splash. */
    public static Bitmap createSplashBitmap(Bitmap bitmap) {
        // The grey copy has the source's size, and the source itself is not modified.
        Bitmap grey = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, keeping brightness and dropping colour.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(grey).drawBitmap(bitmap, 0, 0, paint);
        return grey;
    }
}
