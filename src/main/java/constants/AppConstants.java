/*
 * Keeps editor state in static fields shared by every screen of the process and offers image
 * helpers. Layout lists and layout creation are delegated to PuzzleLayout. A PuzzleView can be
 * rendered into a new bitmap, and a MediaStore image can be loaded scaled down and rotated
 * upright. loadBitmap reads the image twice, first for bounds and then for pixels, and passes the
 * result through rotateBitmap. The static fields are unsynchronized and live until the process
 * ends or reset clears them; reset leaves currentFeature as it is.
 */
package constants;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;
import puzzlelayout.PuzzleLayout;

/**
 * Shared state and image helpers of the editors: the feature in use ("Puzzle", "EditImage"), the
 * bitmap handed from a picker back to its screen, the collage layouts, and gallery photo loading.
 */
public final class AppConstants {
    /** The editor screen in use, read by the sticker picker to find its host. */
    public static String currentFeature = "";
    /** A sticker or frame bitmap picked from a grid, read by the screen it is handed to. */
    public static Bitmap bitmap;

    private AppConstants() {
    }

    /** Forgets the bitmaps handed between screens. */
    public static void reset() {
        // Drops only the static reference; the bitmap is not recycled, so any screen still holding
        // it can keep drawing it.
        bitmap = null;
    }

    /** The layouts offered for a number of photos; each call builds fresh copies. */
    public static ArrayList<PuzzleLayout> getPuzzleLayouts(int count) {
        return PuzzleLayout.forCount(count);
    }

    public static PuzzleLayout createLayout(PuzzleLayout.Info info) {
        return PuzzleLayout.create(info);
    }

    /** The longest side a loaded photo may keep. */
    public static int getMaxSize() {
        // Also what maxImageSize returns; as loadBitmap's maxSize it keeps a decoded photo's
        // longer side under 4096 pixels.
        return 2048;
    }

    public static int maxImageSize() {
        return getMaxSize();
    }

    /** The collage as drawn on screen (background and pieces), without stickers or selection. */
    public static Bitmap getBitmapFromView(PuzzleView view) {
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero size; a view
        // not yet laid out yields a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is sized to the whole view before drawing, so it fills the bitmap
            // instead of keeping bounds from elsewhere.
            background.setBounds(0, 0, view.getWidth(), view.getHeight());
            background.draw(canvas);
        }
        // Drawn after the background so the collage pieces cover it.
        view.drawCollage(canvas, false);
        return bitmap;
    }

    public static Bitmap captureView(PuzzleView view) {
        return getBitmapFromView(view);
    }

    /** Turns a bitmap by its MediaStore orientation in degrees; the same bitmap when it is 0. */
    public static Bitmap rotateBitmap(Bitmap source, int orientation) {
        // A null source comes back as null. Orientations of 0, 360 and -360 return the same
        // instance. An orientation of 90 yields a new bitmap with width and height swapped.
        if (source == null || orientation % 360 == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // Filtering smooths the rotated pixels; the source is not recycled, so the caller holds
        // both bitmaps.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Loads a gallery photo by its MediaStore id, decoded at a power-of-two sample so that its
     * longer side is near maxSize, then turned upright. Null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, long id, int orientation, int maxSize) {
        // The id is appended to the external images content URI to address that one row.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(id));
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels; it
            // consumes the stream, which is why the file is opened again below.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample while half the current decoded size still reaches maxSize. For
            // example, a 9000-pixel side with maxSize 2048 gives 9000/2 = 4500, so sample becomes
            // 2; 9000/4 = 2250, so it becomes 4; 9000/8 = 1125 stops the loop, giving a decoded
            // side of about 2250.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            // A fresh Options clears inJustDecodeBounds; reusing the old one would decode no
            // pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // If the decode returns null, rotateBitmap passes that null on.
            return rotateBitmap(bitmap, orientation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
