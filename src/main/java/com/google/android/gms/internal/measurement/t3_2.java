/*
 * Two mutable static fields shared across the whole process: c starts as an empty string and b
 * starts null.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;

/**
 * Shared state of the sticker picker: c names the screen that opened it ("EditImage" or
 * "Puzzle"), b is the sticker image last picked.
 */
public final class t3_2 {
    public static String c = "";
    public static Bitmap b;

    private t3_2() {
    }
}
