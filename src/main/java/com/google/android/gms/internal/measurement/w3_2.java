/*
 * Unrelated static helpers that share nothing: a dp-to-pixel delegate, a Kotlin result check, an
 * EXIF orientation correction and a debug log line.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzdsh;

/**
 * Small helpers merged under one name: j converts dp to pixels, y checks a coroutine step's
 * result, x turns a bitmap upright by its EXIF orientation, F sends an ads diagnostics ping.
 */
public final class w3_2 {
    private w3_2() {
    }

    public static int j(Context context, int dp) {
        return util.Checks.dp(context, dp);
    }

    public static void y(Object result) {
        // Kotlin's throwOnFailure throws the exception held by a failed Result and returns
        // normally for a success.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Rotates or mirrors the bitmap as its EXIF orientation (1..8) says; orientation 1 (or any
     * unknown value) returns the same bitmap.
     */
    public static Bitmap x(Bitmap bitmap, int orientation) {
        // Starts as the identity; each case sets a rotation or scale, and any postScale is
        // appended after it, so the turn happens before the mirror.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                // Orientation 2 is a left-right mirror with no turn.
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                // Orientation 5 turns 90 degrees and then mirrors, which amounts to a flip across
                // the diagonal.
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                // Returns the input object itself, so a caller that recycles the source afterwards
                // must first check that the result is a different bitmap.
                return bitmap;
        }
        // createBitmap sizes the output to the turned bounds, so a 4000x3000 photo with
        // orientation 6 comes back 3000x4000; filter true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sends an ads diagnostics ping; the stand-in ads SDK has no ping service, so it is logged.
     */
    public static void F(zzdsh reporter, String action, Pair[] params) {
        // Only a debug log entry tagged "Ads" is written: the action, a space, then the params
        // array as Arrays.toString prints it.
        Log.d("Ads", action + " " + java.util.Arrays.toString(params));
    }
}
