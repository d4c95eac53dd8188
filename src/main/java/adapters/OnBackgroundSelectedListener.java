package adapters;

/**
 * The collage editor as the receiver of the background picker.
 */
public interface OnBackgroundSelectedListener {
}
