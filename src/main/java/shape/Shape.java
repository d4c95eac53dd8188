/*
 * Builds an android Path for one of four mask outlines, chosen by the kind code fixed at
 * construction. toPath creates a fresh Path on every call, so a caller may transform or keep the
 * result. Any kind value other than SQUARE, HEART or STAR, including CIRCLE, gives a circle.
 */
package shape;

import android.graphics.Path;

/**
 * A mask shape of the splash and blur tools: circle, square, heart or star, drawn around a centre
 * with a radius.
 */
public final class Shape {
    public static final int CIRCLE = 0, SQUARE = 1, HEART = 2, STAR = 3;
    public final int kind;

    public Shape(int kind) {
        this.kind = kind;
    }

    public Path toPath(float cx, float cy, float r) {
        Path path = new Path();
        switch (kind) {
            case SQUARE:
                path.addRect(cx - r, cy - r, cx + r, cy + r, Path.Direction.CW);
                break;
            case HEART:
                // The heart starts at the bottom tip and uses one cubic per lobe, meeting at the
                // top notch (cx, cy - 0.5r); because the control points reach out to 2.2r, each
                // lobe bulges to about 1.18r from the centre.
                path.moveTo(cx, cy + r);
                path.cubicTo(cx - 2.2f * r, cy - 0.2f * r, cx - 0.8f * r, cy - 1.6f * r, cx, cy - 0.5f * r);
                path.cubicTo(cx + 0.8f * r, cy - 1.6f * r, cx + 2.2f * r, cy - 0.2f * r, cx, cy + r);
                path.close();
                break;
            case STAR:
                for (int i = 0; i < 10; i++) {
                    // Ten points 36 degrees apart, starting straight up: at -90 degrees, i = 0 is
                    // (cx, cy - r). Even points lie on r and odd points on 0.45r, which forms the
                    // inner corners.
                    double angle = Math.PI / 5 * i - Math.PI / 2;
                    float radius = i % 2 == 0 ? r : r * 0.45f;
                    float x = cx + (float) (radius * Math.cos(angle));
                    float y = cy + (float) (radius * Math.sin(angle));
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                break;
            default:
                path.addCircle(cx, cy, r, Path.Direction.CW);
                break;
        }
        return path;
    }
}
