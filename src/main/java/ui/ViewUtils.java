/*
 * Static access to the colour list; each call returns g_2.r()'s result directly, with nothing
 * cached here.
 */
package ui;

import java.util.ArrayList;

import android.support.v4.media.session.g_2;

/** The swatch colours of the background lists. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ArrayList<String> colorList() {
        return g_2.r();
    }
}
