/*
 * A callback that receives the tapped collage piece together with its position.
 */
package puzzle;

import puzzlelayout.PuzzlePiece;

/** Told when the user taps a collage piece to select it. */
public interface PuzzleActionListener {
    void onPieceSelected(PuzzlePiece piece, int position);
}
