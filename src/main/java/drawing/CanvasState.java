package drawing;

// Stores a path snapshot and a bitmap region
final public class CanvasState {
    public PathSnapshot stroke;
    public BitmapRegion bitmapInfo;

    /**
     * bitmapInfo stays null; only the stroke is set.
     */
    public CanvasState(PathSnapshot stroke) {
        this.stroke = stroke;
    }

    /**
     * Both fields start null until a caller assigns them.
     */
    public CanvasState() {

    }
}
