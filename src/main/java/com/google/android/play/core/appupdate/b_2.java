/*
 * Unrelated static helpers that share only the class. Photo loading runs through u: it builds the
 * media content URI from the id and reads only the image size first. It then decodes at a
 * power-of-two sample size, scales the result down to maxLength and hands it to D to be turned. B
 * supplies the usual maxLength.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.InputStream;

import androidx.appcompat.widget.b4_2;
import permissions.PermissionDialogHelper;

/**
 * Static helpers gathered under one short name: the process-wide app-update component (a), the
 * loading of a gallery photo by its media id, scaled and turned upright (u, D, B), and the
 * permission-denied hand-off (I), and finished tasks (m failed, n with a result).
 */
public final class b_2 {
    // Built once per process by the home screen's initAppUpdate, under this class's lock.
    public static b4_2 a;

    private b_2() {
    }

    /** Codes must be set: 0 is the failure case. */
    public static void a(int code) {
        // Only exactly 0 throws; every other value, negatives included, passes.
        if (code == 0) {
            throw new NullPointerException();
        }
    }

    /** A task already failed with this exception (Tasks.forException). */
    public static tasks.TaskImpl m(Exception exception) {
        return tasks.TaskSource.forException(exception);
    }

    /** A task already finished with this result (Tasks.forResult). */
    public static tasks.TaskImpl n(Object result) {
        return tasks.TaskSource.forResult(result);
    }

    /** The longest side a loaded photo may have: the screen's longer side, but at least 2048 px. */
    public static int B() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // A 1080x2400 screen gives 2400; a 720x1280 screen gives 2048, the floor.
        return Math.max(2048, Math.max(metrics.widthPixels, metrics.heightPixels));
    }

    /**
     * The photo with this media id, its longer side brought down to maxLength and turned by its
     * orientation in degrees; null when it cannot be read.
     */
    public static Bitmap u(Context context, long id, int orientation, int maxLength) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight, with no pixel memory taken.
            options.inJustDecodeBounds = true;
            // The first stream is consumed and not rewound, so the second decode opens the URI
            // again.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int longer = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size only while halving once more would still leave the longer
            // side at least maxLength. For example, with longer 6000 and maxLength 2048, 6000/2 =
            // 3000 passes and 6000/4 = 1500 fails, so inSampleSize stays 2 and the decode is about
            // 3000 px.
            while (longer / (options.inSampleSize * 2) >= maxLength) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream gives null for data it cannot decode.
            if (bitmap == null) {
                return null;
            }
            // Continuing the example, 2048 / 3000 is about 0.68, so the 3000 px side is scaled to
            // 2048; a decode already within maxLength keeps its size.
            float scale = (float) maxLength / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                // createScaledBitmap may return the source itself, which must then not be
                // recycled.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            return D(bitmap, orientation);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /** The bitmap turned by orientation degrees; the same object when there is nothing to turn. */
    public static Bitmap D(Bitmap bitmap, int orientation) {
        return constants.AppConstants.rotateBitmap(bitmap, orientation);
    }

    /** A needed permission was refused: offer the app's settings page. */
    public static void I(Activity activity) {
        PermissionDialogHelper.showSettingsDialog(activity);
    }
}
