/*
 * Mutable record of the state a draw scope reads: density, layout direction, target canvas and
 * packed size. Equality and hashing cover all four fields. toString shows the size either as
 * Size.Unspecified or as its formatted width and height.
 */
package app.drawing;

import graphics.DrawCanvas;

import sizing.SizeUtils;

import support.KotlinIntrinsics;

import units.Direction;
import units.ScreenDensity;

import utils.NetworkUtils;

public final class DrawParams {
    public DrawCanvas canvas;
    public ScreenDensity density;
    public Direction layoutDirection;
    /**
     * Packed width and height, read back through SizeUtils.getWidth and getHeight.
     */
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        return KotlinIntrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && KotlinIntrinsics.areEqual(this.canvas, drawParams.canvas) && this.size == drawParams.size;
    }

    @Override
    public final int hashCode() {
        // Folds density, direction, canvas and size with multiplier 31, the same fields that
        // equals compares.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("DrawParams(density=");
        m.append(this.density);
        m.append(", layoutDirection=");
        m.append(this.layoutDirection);
        m.append(", canvas=");
        m.append(this.canvas);
        m.append(", size=");
        long j = this.size;
        String str = "Size.Unspecified";
        // 9205357640488583168L marks an unspecified size
        if (j != 9205357640488583168L) {
            // Width and height are unpacked from the same long, and each is passed through
            // formatDecimal.
            str = "Size(" + NetworkUtils.formatDecimal(SizeUtils.getWidth(j)) + ", " + NetworkUtils.formatDecimal(SizeUtils.getHeight(j)) + ')';
        }
        m.append((Object) str);
        m.append(')');
        return m.toString();
    }
}
