/*
 * Immutable value for one tool button; all three fields are set once in the constructor and only
 * read afterwards.
 */
package app.tools;

/** An entry of the collage editor's piece tool row: label, icon and the action code it sends. */
public final class PieceToolItem {
    public final String label;
    public final int iconRes;
    public final int order;

    public PieceToolItem(String label, int iconRes, int order) {
        this.label = label;
        this.iconRes = iconRes;
        this.order = order;
    }
}
