/*
 * Holds integer resource identifiers for card view colors, two of them assigned at class
 * initialisation rather than inlined as constants.
 */
package app.cardview.res;

public abstract class CardViewColor {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color = 2131099705;
    public static final int cardview_shadow_start_color = 2131099706;

    static {
        cardview_dark_background = 2131099703;
        cardview_light_background = 2131099704;
    }
}
