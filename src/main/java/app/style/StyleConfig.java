/*
 * Mutable set of style settings for the preview text, which the style listeners read and write
 * directly. It covers text and fill colors with their alphas, padding, corner radius, text size,
 * an optional shader, and indices chosen from item lists. It also builds the fixed list of shadow
 * presets.
 */
package app.style;

import android.graphics.Color;
import android.graphics.Shader;

import java.util.ArrayList;

public final class StyleConfig {
    public int borderWidth;
    public int colorIndex;
    /**
     * Kept in dp and converted to pixels whenever a background drawable is built.
     */
    public int cornerRadius;
    /**
     * An alpha from 0 to 255 applied to fillColor's RGB. SeekListener stores 255 minus the bar's
     * progress here.
     */
    public int fillAlpha;
    public int fillColor;
    public String fontFamily;
    public int fontStyle;
    public String label;
    public boolean matchWidth;
    public int paddingHorizontal;
    public int paddingVertical;
    public int shadowIndex;
    public Shader shader;
    public int shaderIndex;
    public ShadowPreset shadow;
    public int textAlpha;
    public int textColor;
    /**
     * Never below 15 when set through SeekListener.
     */
    public int textSize;
    public int pageIndex;
    /**
     * Decides whether fill, alpha and radius changes redraw the preview background.
     */
    public boolean backgroundEnabled;
    public int previewIndex;
    public int tintIndex;

    /**
     * Builds a new list on each call, so callers can change theirs without affecting others.
     */
    public static ArrayList createShadowPresets() {
        ArrayList arrayList = new ArrayList();
        // Entry 0 has zero radius and zero offsets.
        arrayList.add(new ShadowPreset(0, 0, 0, -16711681));
        // The other 24 entries all use radius 8, in four blocks of six colors with one offset per
        // block: (4,4), (-4,-4), (-4,4), then (4,-4).
        arrayList.add(new ShadowPreset(8, 4, 4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowPreset(8, 4, 4, -65281));
        arrayList.add(new ShadowPreset(8, 4, 4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowPreset(8, 4, 4, -256));
        arrayList.add(new ShadowPreset(8, 4, 4, -1));
        arrayList.add(new ShadowPreset(8, 4, 4, -7829368));
        arrayList.add(new ShadowPreset(8, -4, -4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowPreset(8, -4, -4, -65281));
        arrayList.add(new ShadowPreset(8, -4, -4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowPreset(8, -4, -4, -256));
        arrayList.add(new ShadowPreset(8, -4, -4, -1));
        arrayList.add(new ShadowPreset(8, -4, -4, Color.parseColor("#696969")));
        arrayList.add(new ShadowPreset(8, -4, 4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowPreset(8, -4, 4, -65281));
        arrayList.add(new ShadowPreset(8, -4, 4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowPreset(8, -4, 4, -256));
        arrayList.add(new ShadowPreset(8, -4, 4, -1));
        arrayList.add(new ShadowPreset(8, -4, 4, Color.parseColor("#696969")));
        arrayList.add(new ShadowPreset(8, 4, -4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowPreset(8, 4, -4, -65281));
        arrayList.add(new ShadowPreset(8, 4, -4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowPreset(8, 4, -4, -256));
        arrayList.add(new ShadowPreset(8, 4, -4, -1));
        arrayList.add(new ShadowPreset(8, 4, -4, Color.parseColor("#696969")));
        return arrayList;
    }
}
