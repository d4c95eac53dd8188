/*
 * Drawing contract that adds a draw context and rectangle drawing to density. getSize assumes the
 * context's target is a CanvasDrawScope.
 */
package app.drawing;

import app.core2.ConfigBuilder;

import units.ScreenDensity;

public interface DrawScope extends ScreenDensity {
    default long getSize() {
        return ((CanvasDrawScope) getDrawContext().target).drawParams.size;
    }

    ConfigBuilder getDrawContext();

    void drawRect(long color, long size, PaintStyle style);
}
