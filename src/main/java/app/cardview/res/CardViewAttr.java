/*
 * Holds fixed integer resource identifiers for the card view's attributes, read as static fields.
 * Only cardViewStyle is assigned in the static block, so it is not a compile-time constant and
 * other classes read it at run time instead of inlining it.
 */
package app.cardview.res;

public abstract class CardViewAttr {
    public static final int cardBackgroundColor = 2130968763;
    public static final int cardCornerRadius = 2130968764;
    public static final int cardElevation = 2130968765;
    public static final int cardMaxElevation = 2130968767;
    public static final int cardPreventCornerOverlap = 2130968768;
    public static final int cardUseCompatPadding = 2130968769;
    public static final int cardViewStyle;
    public static final int contentPadding = 2130968957;
    public static final int contentPaddingBottom = 2130968958;
    public static final int contentPaddingLeft = 2130968960;
    public static final int contentPaddingRight = 2130968961;
    public static final int contentPaddingTop = 2130968963;

    static {
        cardViewStyle = 2130968770;
    }
}
