/*
 * Runs one of three jobs on BeautyFragment's rendering, chosen by mode: mode 0 sizes and centers
 * the photo editor over the render viewport, mode 1 undoes all deformation, and any other mode
 * builds a new deform filter and attaches it to the image handler.
 */
package app.beauty;

import android.widget.RelativeLayout;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;

public final class FilterRunnable implements Runnable {
    public final int mode;
    public final BeautyFragment editor;

    public FilterRunnable(BeautyFragment editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int defaultFlag = BeautyFragment.DEFAULT_FLAG;
                BeautyFragment editor = this.editor;
                editor.getClass();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(editor.renderView.getRenderViewport().width, editor.renderView.getRenderViewport().height);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the viewport-sized
                // editor.
                layoutParams.addRule(13);
                editor.photoEditor.setLayoutParams(layoutParams);
                break;
            case 1:
                BeautyFragment editor1 = this.editor;
                CGEDeformFilterWrapper wrapper = editor1.deformWrapper;
                if (wrapper != null) {
                    wrapper.restore();
                    // requestRender is needed so the view redraws after restore drops the
                    // deformations.
                    editor1.renderView.requestRender();
                    break;
                }
                break;
            default:
                BeautyFragment editor2 = this.editor;
                float width = editor2.originalBitmap.getWidth();
                float height = editor2.originalBitmap.getHeight();
                float widthRatio = editor2.renderView.getRenderViewport().width / width;
                float heightRatio = editor2.renderView.getRenderViewport().height / height;
                // shrink the filter size to fit the viewport
                if (widthRatio < 1.0f || heightRatio < 1.0f) {
                    // The filter is only ever scaled down. A 2000x1000 bitmap in a 1000x800
                    // viewport gives ratios 0.5 and 0.8, so both sides scale by 0.5 to 1000x500
                    // and the aspect ratio is kept. A bitmap smaller than the viewport keeps its
                    // size.
                    float min = Math.min(widthRatio, heightRatio);
                    width *= min;
                    height *= min;
                }
                CGEDeformFilterWrapper newWrapper = CGEDeformFilterWrapper.create((int) width, (int) height, 10.0f);
                // The new wrapper replaces any earlier one on the fragment, and it is the one that
                // DeformRunnable and mode 1 use later.
                editor2.deformWrapper = newWrapper;
                newWrapper.setUndoSteps(200);
                if (editor2.deformWrapper != null) {
                    CGEImageHandler imageHandler = editor2.renderView.getImageHandler();
                    imageHandler.setFilterWithAddres(editor2.deformWrapper.getNativeAddress());
                    imageHandler.processFilters();
                    break;
                }
                break;
        }
    }
}
