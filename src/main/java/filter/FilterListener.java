package filter;

/**
 * The screen that opens the piece filter dialog (the collage editor); the dialog hands the
 * filtered photo back to it.
 */
public interface FilterListener {
}
