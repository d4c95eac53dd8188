/*
 * Static fields shared by all code that touches them: a path, a title, a list position and a
 * thumbnail Bitmap, each unset until assigned. NAME holds a fixed string.
 */
package app.core2;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class AppData {
    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static String NAME = "NAME";
    public static String path;
    public static String title;
    public static int position;
    public static Bitmap thumbnail;
}
