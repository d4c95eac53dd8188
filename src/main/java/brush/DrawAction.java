/*
 * The no-argument constructor leaves both fields null so a stamp can be set later; the other
 * constructor sets the stroke.
 */
package brush;

import drawing.PathSnapshot;

/**
 * One entry of the brush view's drawing history: either a magic brush stamp or a line stroke.
 */
public final class DrawAction {
    public Stamp stamp;
    public PathSnapshot stroke;

    public DrawAction() {
    }

    public DrawAction(PathSnapshot stroke) {
        this.stroke = stroke;
    }
}
