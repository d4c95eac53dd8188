/*
 * PointF subclass that adds only a NONE constant equal to zero.
 */
package photo.collage.maker.selfie.beautycamera.others;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public static final int NONE = 0;
}
