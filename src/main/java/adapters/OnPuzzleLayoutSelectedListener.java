package adapters;

/**
 * The collage editor as the receiver of the layout picker.
 */
public interface OnPuzzleLayoutSelectedListener {
}
