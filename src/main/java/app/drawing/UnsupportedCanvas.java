/*
 * Canvas placeholder in which every operation, from save and restore through clipping and
 * drawRect, throws UnsupportedOperationException. CanvasDrawScope starts with it, so any draw made
 * before a real canvas is installed fails at once.
 */
package app.drawing;

import com.android.billingclient.api.u_2;

import graphics.DrawCanvas;
import graphics.DrawPath;

public final class UnsupportedCanvas implements DrawCanvas {
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * Also rejects matrix concatenation, so no transform can be applied to the placeholder.
     */
    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(DrawPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, u_2 paint) {
        // Reached by CanvasDrawScope.drawRect when no real canvas has replaced this one.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
