package tools;

/**
 * The collage editor as the receiver of the piece tool bar (change, crop, filter, rotate, flip).
 */
public interface OnPieceToolSelectedListener {
}
