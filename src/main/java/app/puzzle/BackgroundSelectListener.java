/*
 * One method; each chosen background reaches the screen as a PuzzleBackground.
 */
package app.puzzle;

/** The screen whose background the background lists set (the collage editor). */
public interface BackgroundSelectListener {
    void applyBackground(PuzzleBackground background);
}
