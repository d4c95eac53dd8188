/*
 * Controls the editor's photo view with the parts taken from a TrackItemBinding, and registers
 * itself as the brush view's change listener, so finished strokes come back through onViewChanged.
 * Each stroke pushes the brush view onto viewStack, so one view can appear many times; clearBrush
 * removes all of its entries from both stacks. saveBitmap passes the GL view's filtered bitmap
 * through the photo view's sticker rendering before the listener sees it.
 */
package fa;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.wysaid.view.ImageGLSurfaceView;

import app.core2.TrackItemBinding;
import brush.Query;
import listeners.BitmapReadyListener;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

/**
 * The editor's controller over its photo view: brush on and off, eraser, clearing, the stack of
 * added views for undo/redo, and saving the photo with its stickers. Built from the parts collected
 * in a TrackItemBinding. brushView and brushDrawingView are the same brush view.
 */
public final class ActivityPhotoShowBinding implements Query {
    public Object activity;
    public final PhotoEditorView photoEditorView;
    public final BrushDrawingView brushView;
    public final BrushDrawingView brushDrawingView;
    public final ImageGLSurfaceView glView;
    public final ArrayList<View> viewStack = new ArrayList<>();
    /**
     * Views whose changes were undone; each new change drops only the newest entry, not the whole
     * list.
     */
    public final ArrayList<View> redoViews = new ArrayList<>();

    public ActivityPhotoShowBinding(TrackItemBinding builder) {
        this.activity = builder.activity;
        this.photoEditorView = (PhotoEditorView) builder.photoEditorView;
        this.brushView = (BrushDrawingView) builder.brushView;
        this.brushDrawingView = this.brushView;
        this.glView = (ImageGLSurfaceView) builder.glView;
        // The binding still works without a brush view: every brush method returns early or skips
        // the call.
        if (brushView != null) {
            brushView.setBrushViewChangeListener(this);
        }
    }

    public void setBrushDrawingMode(boolean enabled) {
        if (brushView != null) {
            brushView.setBrushDrawingMode(enabled);
        }
    }

    /** Opens or closes the brush: an open brush view is shown and takes touches. */
    public void setBrushActive(boolean active) {
        if (brushView == null) {
            return;
        }
        brushView.setBrushDrawingMode(active);
        // Visibility follows the mode, so a closed brush is hidden as well as idle.
        brushView.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** Turns the brush into an eraser of the brush view's eraser size. */
    public void brushEraser() {
        if (brushView == null) {
            return;
        }
        brushView.setBrushDrawingMode(true);
        // CLEAR makes new strokes wipe pixels instead of painting them, at the eraser width.
        brushView.brushPaint.setStrokeWidth(brushView.eraserSize);
        brushView.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void enableEraser() {
        brushEraser();
    }

    /** Forgets every stroke, as after the strokes have been merged into the photo. */
    public void clearBrush() {
        if (brushView == null) {
            return;
        }
        // All three brush stacks are emptied, so neither undo nor redo can bring the strokes back.
        brushView.undoStack.clear();
        brushView.magicGroups.clear();
        brushView.redoStack.clear();
        // removeAll with a singleton drops every occurrence of the brush view, not just the first.
        viewStack.removeAll(Collections.singleton(brushView));
        redoViews.removeAll(Collections.singleton(brushView));
        brushView.invalidate();
    }

    /** Leaves the brush without keeping its strokes. */
    public void reset() {
        clearBrush();
        setBrushActive(false);
    }

    /**
     * The photo as rendered with the current filter, and the stickers drawn on it (without their
     * selection frame). May be called off the main thread.
     */
    public void saveBitmap(BitmapReadyListener listener) {
        // The listener is called from the GL view's result callback with the output of
        // renderWithStickers, not with the raw GL bitmap.
        glView.getResultBitmap(bitmap -> listener.onBitmapReady(photoEditorView.renderWithStickers(bitmap)));
    }

    /** A finished stroke puts the brush view on the undo stack and ends any redo. */
    @Override
    public void onViewChanged(BrushDrawingView view) {
        if (!redoViews.isEmpty()) {
            redoViews.remove(redoViews.size() - 1);
        }
        viewStack.add(view);
    }

    /** A redone stroke group goes back on the undo stack like a new stroke. */
    public void onBrushChanged(BrushDrawingView view) {
        // Reuses onViewChanged, so both paths trim redo and push the view the same way.
        onViewChanged(view);
    }
}
