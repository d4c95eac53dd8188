/*
 * Draws filled rectangles onto a canvas held in a shared DrawParams, and takes density and font
 * scale from that same record. The constructor sets density 1.0, left-to-right direction, zero
 * size and an UnsupportedCanvas. A real canvas must therefore be put into drawParams.canvas before
 * drawRect runs, or the draw throws. One paint object is created on the first draw and reused by
 * later calls.
 */
package app.drawing;

import android.graphics.Paint;

import androidx.fragment.app.z_2;

import com.android.billingclient.api.u_2;

import app.core2.ConfigBuilder;

import geometry.OffsetUtils;

import graphics.ColorUtils;
import graphics.DrawCanvas;
import graphics.GraphicsUtils;

import sizing.SizeUtils;

import support.KotlinIntrinsics;

import units.Direction;

public final class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams;
    public final ConfigBuilder drawContext;
    /**
     * Created by the first drawRect and kept, so later rectangles change only its color, and only
     * when that color differs.
     */
    public u_2 paint;

    public CanvasDrawScope() {
        DrawParams params = new DrawParams();
        params.density = DrawDefaults.defaultSize;
        params.layoutDirection = Direction.Ltr;
        params.canvas = new UnsupportedCanvas();
        params.size = 0L;
        this.drawParams = params;
        this.drawContext = new ConfigBuilder(this, 19);
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final ConfigBuilder getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawRect(long color, long size, PaintStyle style) {
        DrawCanvas canvas = this.drawParams.canvas;
        float pivotX = OffsetUtils.getX(0L);
        float pivotY = OffsetUtils.getY(0L);
        float translateX = OffsetUtils.getX(0L) + SizeUtils.getWidth(size);
        float translateY = OffsetUtils.getY(0L) + SizeUtils.getHeight(size);

        // Any style other than FILL throws z_2 before the paint is touched.
        if (!KotlinIntrinsics.areEqual(style, PaintStyle.FILL)) {
            throw new z_2();
        }
        u_2 p = this.paint;
        if (p == null) {
            p = GraphicsUtils.createPaint();
            ((Paint) p.e).setStyle(Paint.Style.FILL);
            this.paint = p;
        }
        Paint androidPaint = (Paint) p.e;
        // Writes the color only when it differs, so repeated draws in the same color leave the
        // cached paint as it is.
        if (!ColorUtils.sameColor((long) androidPaint.getColor() << 32, color)) {
            ((Paint) p.e).setColor(GraphicsUtils.toArgb(color));
        }
        if (p.b != 3) {
            p.h(3);
        }
        if (!androidPaint.isFilterBitmap()) {
            androidPaint.setFilterBitmap(true);
        }
        canvas.drawRect(pivotX, pivotY, translateX, translateY, p);
    }
}
