/*
 * A single callback fired when the collage is left without a selected piece.
 */
package puzzle;

/** Told when the selected collage piece is tapped again and no piece is selected any more. */
public interface PuzzleStateListener {
    void onPieceUnSelected();
}
