/*
 * Runs deferred steps for the photo editor as a Runnable, one step per kind fixed at construction.
 * Kind 0 closes the brush panel and bakes the strokes into the photo, and kind 3 sizes the photo
 * view to the render viewport. Kinds 1 and 2 start EditImageTask2 of kinds 2 and 6, kind 4 slides
 * all six tool panels down, and any other kind makes them fully opaque. Kinds 0 and 3 both hide
 * the loading indicator on their way out, whatever happened before.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.w3_2;

import java.util.Stack;

import brush.DrawAction;
import brush.Stamp;
import drawing.PathSnapshot;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

public final class EditImageTask implements Runnable {
    public final int kind;
    public final EditImageActivity activity;

    public EditImageTask(EditImageActivity EditImage, int kind) {
        this.kind = kind;
        this.activity = EditImage;
    }

    @Override
    public final void run() {
        EditImageActivity editImageActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Brush drawing is switched off and the undo, redo and erase buttons hidden before
                // the layout is rebuilt.
                editImageActivity.photoEditor.setBrushDrawingMode(false);
                editImageActivity.undo.setVisibility(View.GONE);
                editImageActivity.redo.setVisibility(View.GONE);
                editImageActivity.erase.setVisibility(View.GONE);
                editImageActivity.slideDown(editImageActivity.brushLayout);
                editImageActivity.slideUp(editImageActivity.rvConstraintTools);
                // Rebuilds the photo frame's constraints from the root layout: left and right to
                // the root, top to the root's top, and bottom to the top of the tools row. The
                // ConstraintSet side constants are 1 left, 2 right, 3 top and 4 bottom.
                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                constraintSet.clone(editImageActivity.rootView);
                // The stored is_purchased flag decides the top margin: 0 when set, otherwise the
                // value w3_2.j returns for 50.
                if (editImageActivity.getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
                    constraintSet.connect(editImageActivity.wrapPhotoView.getId(), 3, editImageActivity.rootView.getId(), 3, 0);
                } else {
                    constraintSet.connect(editImageActivity.wrapPhotoView.getId(), 3, editImageActivity.rootView.getId(), 3, w3_2.j(editImageActivity.getApplicationContext(), 50));
                }
                constraintSet.connect(editImageActivity.wrapPhotoView.getId(), 1, editImageActivity.rootView.getId(), 1, 0);
                constraintSet.connect(editImageActivity.wrapPhotoView.getId(), 4, editImageActivity.rvConstraintTools.getId(), 3, 0);
                constraintSet.connect(editImageActivity.wrapPhotoView.getId(), 2, editImageActivity.rootView.getId(), 2, 0);
                constraintSet.applyTo(editImageActivity.rootView);
                Bitmap currentBitmap = editImageActivity.photoEditorView.getCurrentBitmap();
                // With no current bitmap, or one with zero width or height, nothing is merged, but
                // the brush is still cleared below and its strokes are dropped.
                if (currentBitmap != null && currentBitmap.getWidth() > 0 && currentBitmap.getHeight() > 0) {
                    // Merge the brush strokes onto the current photo
                    BrushDrawingView mainBrush = (BrushDrawingView) editImageActivity.photoEditor.brushDrawingView;
                    int width = mainBrush.getWidth();
                    int height2 = mainBrush.getHeight();
                    // The output takes the brush view's size, not the photo's, and the photo is
                    // stretched to fill it. For example, a 1080x1440 photo under a 540x720 brush
                    // view is drawn at half scale, so the strokes keep the view's coordinates.
                    Bitmap createBitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.drawBitmap(currentBitmap, (Rect) null, new RectF(0.0f, 0.0f, width, height2), (Paint) null);
                    // A Stack iterates from bottom to top, so later strokes paint over earlier
                    // ones. A layer with a stamp draws only the stamp, and its stroke is
                    // ignored.
                    // The strokes go on a layer of their own, so eraser strokes clear only strokes,
                    // not the photo under them.
                    int strokeLayer = canvas.saveLayer(null, null);
                    for (DrawAction tmpLayer : (Stack<DrawAction>) mainBrush.undoStack) {
                        Stamp tmpStamp = tmpLayer.stamp;
                        if (tmpStamp != null) {
                            // The brush view's own dirtyRect is reused as the destination, and it
                            // still holds the last stamp's bounds after the loop.
                            Rect bitmapDst = mainBrush.dirtyRect;
                            bitmapDst.set(tmpStamp.left, tmpStamp.top, tmpStamp.right, tmpStamp.bottom);
                            canvas.drawBitmap(tmpLayer.stamp.bitmap, (Rect) null, bitmapDst, mainBrush.bitmapPaint);
                        } else {
                            PathSnapshot tmpPath = tmpLayer.stroke;
                            if (tmpPath != null) {
                                canvas.drawPath(tmpPath.path, tmpPath.paint);
                            }
                        }
                    }
                    // Restoring the layer count merges the stroke layer down onto the photo in one
                    // step.
                    canvas.restoreToCount(strokeLayer);
                    if (createBitmap != null) {
                        editImageActivity.photoEditorView.setImageSource(createBitmap);
                    }
                }
                // The brush is cleared only after the merge, because the loop above reads its undo
                // stack.
                editImageActivity.photoEditor.clearBrush();
                editImageActivity.setLoadingVisible(false);
                editImageActivity.refreshPhotoView();
                break;
            case 1:
                EditImageTask2 showBitmapTask = new EditImageTask2(editImageActivity, 2);
                Bitmap[] bitmaps = new Bitmap[0];
                showBitmapTask.execute(bitmaps);
                break;
            case 2:
                EditImageTask2 editTask = new EditImageTask2(editImageActivity, 6);
                Void[] voids = new Void[0];
                editTask.execute(voids);
                break;
            case 3:
                // Fit the photo view to the render viewport's aspect ratio
                try {
                    Display defaultDisplay = editImageActivity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    // x is the display width; the photo view is sized to keep the viewport's
                    // width-to-height ratio inside that width and the frame's height.
                    int x = point.x;
                    int height = editImageActivity.wrapPhotoView.getHeight();
                    int viewportWidth = editImageActivity.photoEditorView.getGLSurfaceView().getRenderViewport().width;
                    float viewportHeight = editImageActivity.photoEditorView.getGLSurfaceView().getRenderViewport().height;
                    float widthF = viewportWidth;
                    // If the view fits at full width, it matches the parent's width, wraps its
                    // height and is centred (rule 13 is centre in parent). Otherwise it fills the
                    // height and takes a width of height times the ratio. Example: a display width
                    // of 1080 and a 1000x1500 viewport give 1620, which is more than a 1400 frame
                    // height. The width then becomes (int)(1400*1000/1500) = 933.
                    if ((int) (x * viewportHeight / widthF) <= height) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(13);
                        editImageActivity.photoEditorView.setLayoutParams(layoutParams);
                    } else {
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (height * widthF / viewportHeight), -1);
                        layoutParams2.addRule(13);
                        editImageActivity.photoEditorView.setLayoutParams(layoutParams2);
                    }
                    editImageActivity.photoEditorView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                // Any exception above is swallowed, which skips the visibility change; the loader
                // is hidden in both cases.
                editImageActivity.setLoadingVisible(false);
                break;
            case 4:
                editImageActivity.slideDown(editImageActivity.brushLayout);
                editImageActivity.slideDown(editImageActivity.adjustLayout);
                editImageActivity.slideDown(editImageActivity.filterLayout);
                editImageActivity.slideDown(editImageActivity.stickerLayout);
                editImageActivity.slideDown(editImageActivity.textControl);
                editImageActivity.slideDown(editImageActivity.overlayLayout);
                break;
            default:
                // Each of the six panels is set back to full opacity.
                editImageActivity.brushLayout.setAlpha(1.0f);
                editImageActivity.adjustLayout.setAlpha(1.0f);
                editImageActivity.filterLayout.setAlpha(1.0f);
                editImageActivity.stickerLayout.setAlpha(1.0f);
                editImageActivity.textControl.setAlpha(1.0f);
                editImageActivity.overlayLayout.setAlpha(1.0f);
                break;
        }
    }
}
