// Stand-in for org.wysaid.view.ImageGLSurfaceView of the wysaid CGE library (a GLSurfaceView that
// renders a bitmap through GPU filters), which is not served. This is a plain View that draws its
// bitmap fitted and centred in its bounds; filters and intensities are stored but apply nothing, so
// the result bitmap is the bitmap it was given. Work handed to flush/lazyFlush, which the real view
// runs on its GL thread, runs at once on the calling thread.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;

public class ImageGLSurfaceView extends View {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    private final CGEImageHandler imageHandler = new CGEImageHandler();
    private final TextureRenderer.Viewport renderViewport = new TextureRenderer.Viewport();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private Bitmap bitmap;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CGEImageHandler getImageHandler() {
        return imageHandler;
    }

    public TextureRenderer.Viewport getRenderViewport() {
        return renderViewport;
    }

    /** The real view calls back once its GL surface exists; this one has no surface to wait for. */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        // The callback runs synchronously inside this setter, before it returns.
        if (callback != null) {
            callback.surfaceCreated();
        }
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        imageHandler.initWithBitmap(bmp);
        calcViewport();
        postInvalidate();
    }

    public void setFilterWithConfig(String config) {
        imageHandler.setFilterWithConfig(config);
        postInvalidate();
    }

    /**
     * The intensity is ignored here; in the library this sets the strength of the current filter.
     */
    public void setFilterIntensity(float intensity) {

        postInvalidate();
    }

    /**
     * All three arguments are ignored; the library sets the intensity of the filter at that index.
     */
    public void setFilterIntensityForIndex(float intensity, int index, boolean shouldProcess) {

        postInvalidate();
    }

    /** Hands over the rendered image; with no filter rendering that is the source bitmap. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        // The callback runs at once on the calling thread; the library calls it later from its GL
        // thread.
        if (callback != null) {
            callback.get(bitmap);
        }
    }

    public void flush(boolean applyFilter, Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
        if (applyFilter) {
            imageHandler.processFilters();
        }
        requestRender();
    }

    public void lazyFlush(boolean applyFilter, Runnable runnable) {
        flush(applyFilter, runnable);
    }

    public void requestRender() {
        postInvalidate();
    }

    public void onPause() {
    }

    public void release() {
        bitmap = null;
        imageHandler.initWithBitmap(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calcViewport();
    }

    /** Fits the bitmap's aspect ratio into the view, centred. */
    private void calcViewport() {
        int viewW = getWidth();
        int viewH = getHeight();
        if (bitmap == null || viewW <= 0 || viewH <= 0) {
            renderViewport.x = 0;
            renderViewport.y = 0;
            renderViewport.width = viewW;
            renderViewport.height = viewH;
            return;
        }
        float scale = Math.min(viewW / (float) bitmap.getWidth(), viewH / (float) bitmap.getHeight());
        int w = Math.round(bitmap.getWidth() * scale);
        int h = Math.round(bitmap.getHeight() * scale);
        renderViewport.x = (viewW - w) / 2;
        renderViewport.y = (viewH - h) / 2;
        renderViewport.width = w;
        renderViewport.height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        dst.set(renderViewport.x, renderViewport.y, renderViewport.x + renderViewport.width, renderViewport.y + renderViewport.height);
        canvas.drawBitmap(bitmap, null, dst, paint);
    }
}
