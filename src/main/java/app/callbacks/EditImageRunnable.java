/*
 * Runs one of several EditImageActivity UI steps, picked by type. Type 0 leaves brush mode: it
 * hides the brush panels, swaps the tool bars, re-lays out the preview container and bakes the
 * brush drawing into the photo as a new bitmap. Types 1 and 2 slide down every tool panel or
 * restore its alpha. Type 3 sizes the photo view to the render viewport's aspect ratio. Types 4
 * and above start an EditImageTask in mode 5 or 2.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.widget.RelativeLayout;

import java.util.Stack;

import drawing.BitmapRegion;
import drawing.CanvasState;
import drawing.PathSnapshot;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;
import util.Checks;

public final class EditImageRunnable implements Runnable {
    public final int type;
    public final EditImageActivity activity;

    public EditImageRunnable(EditImageActivity beach, int i) {
        this.type = i;
        this.activity = beach;
    }

    @Override
    public final void run() {
        int type = this.type;
        EditImageActivity beach = this.activity;
        switch (type) {
            case 0: {
                beach.photoEditor.setBrushDrawingMode(false);
                beach.brushOptionsLayout.setVisibility(8);
                beach.brushColorsLayout.setVisibility(8);
                beach.brushSizeLayout.setVisibility(8);
                beach.slideDown(beach.brushToolLayout);
                beach.slideUp(beach.mainToolsLayout);
                androidx.constraintlayout.widget.d_2 constraintSet = new androidx.constraintlayout.widget.d_2();
                constraintSet.e(beach.rootLayout);
                int topMargin;
                // The top margin is only applied while the app hasn't been purchased.
                if (!beach.getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
                    // dpToPx turns 50 dp into pixels for this device's screen density.
                    topMargin = Checks.dpToPx(beach.getApplicationContext(), 50);
                } else {
                    topMargin = 0;
                }
                constraintSet.f(beach.previewContainer.getId(), 3, beach.rootLayout.getId(), 3, topMargin);
                constraintSet.f(beach.previewContainer.getId(), 1, beach.rootLayout.getId(), 1, 0);
                constraintSet.f(beach.previewContainer.getId(), 4, beach.mainToolsLayout.getId(), 3, 0);
                constraintSet.f(beach.previewContainer.getId(), 2, beach.rootLayout.getId(), 2, 0);
                constraintSet.b(beach.rootLayout);
                PhotoEditorView editorView = beach.photoEditorView;
                BrushDrawingView brushView = (BrushDrawingView) beach.photoEditor.brushDrawingView;
                Bitmap currentBitmap = editorView.getCurrentBitmap();
                // The merged image uses the brush view's size, not the photo's, so the current
                // bitmap is stretched to fill width by height with no aspect correction.
                int width = brushView.getWidth();
                int height = brushView.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(currentBitmap, null, new RectF(0.0f, 0.0f, width, height), null);
                // Flatten the drawn paths and placed bitmaps onto the current image.
                for (CanvasState state : (Stack<CanvasState>) brushView.drawActions) {
                    BitmapRegion region = state.bitmapRegion;
                    // A state with a bitmap region draws only that bitmap and skips its path, even
                    // if it also has one.
                    if (region != null) {
                        // The view's bitmapRect is reused as scratch for each region instead of
                        // allocating a new Rect.
                        Rect rect = brushView.bitmapRect;
                        rect.set(region.left, region.top, region.right, region.bottom);
                        canvas.drawBitmap(state.bitmapRegion.bitmap, null, rect, brushView.bitmapPaint);
                        continue;
                    }
                    PathSnapshot snapshot = state.pathSnapshot;
                    if (snapshot != null) {
                        canvas.drawPath(snapshot.path, snapshot.paint);
                    }
                }
                // Set before clearDrawing, so the merged pixels are already the image source when
                // the brush layer is cleared.
                editorView.setImageSource(bitmap);
                beach.photoEditor.clearDrawing();
                beach.showLoading(false);
                beach.refreshPreview();
                return;
            }
            case 1:
                beach.slideDown(beach.brushToolLayout);
                beach.slideDown(beach.filterToolLayout);
                beach.slideDown(beach.adjustToolLayout);
                beach.slideDown(beach.textToolLayout);
                beach.slideDown(beach.stickerToolLayout);
                beach.slideDown(beach.overlayToolLayout);
                return;
            case 2:
                beach.brushToolLayout.setAlpha(1.0f);
                beach.filterToolLayout.setAlpha(1.0f);
                beach.adjustToolLayout.setAlpha(1.0f);
                beach.textToolLayout.setAlpha(1.0f);
                beach.stickerToolLayout.setAlpha(1.0f);
                beach.overlayToolLayout.setAlpha(1.0f);
                return;
            case 3: {
                EditImageActivity instance = EditImageActivity.instance;
                try {
                    Display defaultDisplay = beach.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    defaultDisplay.getSize(size);
                    int screenWidth = size.x;
                    int height = beach.previewContainer.getHeight();
                    int viewportWidth = beach.photoEditorView.getGLSurfaceView().getRenderViewport().width;
                    float viewportHeight = beach.photoEditorView.getGLSurfaceView().getRenderViewport().height;
                    float viewportWidthF = viewportWidth;
                    RelativeLayout.LayoutParams layoutParams;
                    // Fit the preview to the viewport's aspect ratio within the available height.
                    if (((int) ((screenWidth * viewportHeight) / viewportWidthF)) <= height) {
                        layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(13);
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams((int) ((height * viewportWidthF) / viewportHeight), -1);
                        layoutParams.addRule(13);
                    }
                    beach.photoEditorView.setLayoutParams(layoutParams);
                    beach.photoEditorView.setVisibility(0);
                } catch (Exception ignored) {
                }
                beach.showLoading(false);
                return;
            }
            case 4: {
                EditImageActivity instance = EditImageActivity.instance;
                // Type 4 starts the task in mode 5 with an empty Void array.
                new EditImageTask(beach, 5).execute(new Void[0]);
                return;
            }
            default: {
                EditImageActivity instance = EditImageActivity.instance;
                // Every type above 4 starts the task in mode 2 with an empty Bitmap array.
                new EditImageTask(beach, 2).execute(new Bitmap[0]);
                return;
            }
        }
    }
}
