package pn;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * The style of the text being typed: its shadow (one of getShadows()) and that shadow's index.
 */
public final class TextStyle {
    public ShadowStyle shadow;
    public int shadowIndex;

    /** No shadow first, then six colours for each offset direction. */
    public static ArrayList getShadows() {
        ArrayList list = new ArrayList();
        list.add(new ShadowStyle(0, 0, 0, Color.TRANSPARENT));
        int[] colors = {Color.parseColor("#FF1493"), Color.MAGENTA, Color.parseColor("#24FFFF"), Color.YELLOW, Color.WHITE, Color.DKGRAY};
        int[][] offsets = {{4, 4}, {-4, -4}, {-4, 4}, {4, -4}};
        for (int[] offset : offsets) {
            for (int color : colors) {
                list.add(new ShadowStyle(8, offset[0], offset[1], color));
            }
        }
        return list;
    }
}
