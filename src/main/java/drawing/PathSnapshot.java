package drawing;

import android.graphics.Paint;
import android.graphics.Path;

// Represents a path and its corresponding paint style
final public class PathSnapshot {
    public final Path path;
    public final Paint paint;

    /**
     * Copies both path and paint, so later edits to the originals leave the snapshot unchanged.
     */
    public PathSnapshot(Path path, Paint paint) {
        this.paint = new Paint(paint);
        this.path = new Path(path);
    }
}
