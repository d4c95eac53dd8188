/*
 * A static palette source: r() builds a fresh list of 21 colour strings on every call.
 */
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.Arrays;

/** The app's colour palette under a shrunk name: r() lists the swatch colours as "#RRGGBB", white
 * and black last (the background lists, which add their own, leave those two out). */
public final class g_2 {
    private g_2() {
    }

    /**
     * Each call returns a new mutable list, so a caller may remove white and black without
     * changing the next caller's copy.
     */
    public static ArrayList<String> r() {
        return new ArrayList<>(Arrays.asList("#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
                "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800",
                "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#FFFFFF", "#000000"));
    }
}
