/*
 * Single-method callback that receives the BrushDrawingView whose stroke just finished.
 */
package brush;

import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

/**
 * Told when the brush view finishes a stroke.
 */
public interface Query {
    void onViewChanged(BrushDrawingView brushDrawingView);
}
