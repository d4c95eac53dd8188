package ads;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class SharedState {
    public static String NAME_KEY = "NAME";
    /**
     * Static mutable state; every caller in the process sees the same values.
     */
    public static int counter = 0;
    public static String title;
    public static Bitmap thumbnail;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
