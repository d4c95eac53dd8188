/*
 * Holds integer style resource identifiers for card view themes; CardView is assigned in the
 * static block.
 */
package app.cardview.res;

public abstract class CardViewStyle {
    public static final int Base_CardView = 2132017172;
    public static final int CardView;
    public static final int CardView_Dark = 2132017447;
    public static final int CardView_Light = 2132017448;

    static {
        CardView = 2132017446;
    }
}
