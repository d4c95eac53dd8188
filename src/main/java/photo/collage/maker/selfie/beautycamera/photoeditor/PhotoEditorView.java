/*
 * Builds the editor's layers as children and tracks the current photo and the selected sticker.
 * The source ImageView sets the photo's rectangle on screen, and the GL and brush views are pinned
 * to its top and bottom. The order of the addView calls decides what draws over what.
 * setImageSource feeds the photo to the source view and, directly or through a callback, to the GL
 * view, which takes the filter settings. renderWithStickers maps the stickers from view
 * coordinates onto a bitmap at the photo's size.
 */
package photo.collage.maker.selfie.beautycamera.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.view.ImageGLSurfaceView;

import app.sticker.Sticker;

import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * The editor's photo view. From the bottom up it holds the source image, the GL filter view that
 * renders the photo with the chosen filter (hiding it shows the unfiltered source, which the
 * compare buttons use), the brush drawing view, and the stickers drawn by StickerView on top.
 * The GL view is reached under several names: glSurfaceView, effectView, filterSurfaceView,
 * drawingView.
 */
public class PhotoEditorView extends StickerView {
    public final ImageView sourceImageView;
    public final ImageGLSurfaceView glSurfaceView;
    public final ImageGLSurfaceView effectView;
    public final ImageGLSurfaceView filterSurfaceView;
    /**
     * All four names point to the same glSurfaceView object, so a filter set through any of them
     * changes the one GL view.
     */
    public final ImageGLSurfaceView drawingView;
    public final BrushDrawingView brushDrawingView;
    /**
     * The photo given by the last setImageSource call. renderWithStickers falls back to it when no
     * filtered bitmap is passed.
     */
    public Bitmap currentBitmap;
    /** The handled sticker when it is a vo.Sticker, which can be marked dirty for a redraw. */
    public vo.Sticker selectedSticker;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The source keeps the photo's aspect ratio (so a view of wrapped height is the photo's
        // shape), and the filter and brush views cover exactly the photo.
        sourceImageView = new ImageView(context);
        // A generated id lets the ALIGN_TOP and ALIGN_BOTTOM rules in overPhoto refer to the
        // source view.
        sourceImageView.setId(generateViewId());
        sourceImageView.setAdjustViewBounds(true);
        sourceImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        glSurfaceView = new ImageGLSurfaceView(context);
        effectView = glSurfaceView;
        filterSurfaceView = glSurfaceView;
        drawingView = glSurfaceView;
        brushDrawingView = new BrushDrawingView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the source is full width and as tall as
        // its bounds-adjusted photo.
        LayoutParams sourceParams = new LayoutParams(-1, -2);
        sourceParams.addRule(CENTER_IN_PARENT);
        addView(sourceImageView, sourceParams);
        // Children added later draw above earlier ones, so the brush view sits over the GL view,
        // which sits over the source.
        addView(glSurfaceView, overPhoto());
        addView(brushDrawingView, overPhoto());
    }

    private LayoutParams overPhoto() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.addRule(ALIGN_TOP, sourceImageView.getId());
        params.addRule(ALIGN_BOTTOM, sourceImageView.getId());
        return params;
    }

    @Override
    public void setHandlingSticker(Sticker sticker) {
        super.setHandlingSticker(sticker);
        // Other sticker types leave selectedSticker null, so a caller must check it before marking
        // it dirty.
        selectedSticker = sticker instanceof vo.Sticker ? (vo.Sticker) sticker : null;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    /** Makes the bitmap the photo being edited; the current filter applies to it. */
    public void setImageSource(Bitmap bitmap) {
        currentBitmap = bitmap;
        sourceImageView.setImageBitmap(bitmap);
        // This overload gives the bitmap to the GL view right away. The other one leaves the GL
        // view to the callback.
        glSurfaceView.setImageBitmap(bitmap);
    }

    /** Shows the bitmap as the source; the callback sets up the GL view once it exists. */
    public void setImageSource(Bitmap bitmap, ImageGLSurfaceView.OnSurfaceCreatedCallback callback) {
        currentBitmap = bitmap;
        sourceImageView.setImageBitmap(bitmap);
        glSurfaceView.setSurfaceCreatedCallback(callback);
    }

    /** A CGE filter rule such as "@adjust saturation 0"; an empty string clears the filter. */
    public void setFilterEffect(String config) {
        glSurfaceView.setFilterWithConfig(config);
    }

    public void setFilterIntensity(float intensity) {
        glSurfaceView.setFilterIntensity(intensity);
    }

    /**
     * The photo at its own size with the filter result under it and the stickers drawn on top, as
     * they sit on the view; null without a photo.
     */
    public Bitmap renderWithStickers(Bitmap filtered) {
        // A null filtered bitmap means the unfiltered current photo is used.
        Bitmap base = filtered != null ? filtered : currentBitmap;
        if (base == null) {
            return null;
        }
        // The result is a mutable copy, so stickers are never drawn onto the bitmap that was
        // passed in.
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        // When the source has no size yet or there are no stickers, the plain copy is returned.
        if (sourceImageView.getWidth() > 0 && sourceImageView.getHeight() > 0 && !stickers.isEmpty()) {
            Canvas canvas = new Canvas(out);
            // This is the photo's fit-centre scale and offset inside the source view. A 2160 by
            // 2160 photo in a 1080 by 1440 source gives shown 0.5 and is drawn 1080 by 1080, with
            // top at the source's top plus 180.
            float shown = Math.min(sourceImageView.getWidth() / (float) out.getWidth(),
                    sourceImageView.getHeight() / (float) out.getHeight());
            float left = sourceImageView.getLeft() + (sourceImageView.getWidth() - out.getWidth() * shown) / 2f;
            float top = sourceImageView.getTop() + (sourceImageView.getHeight() - out.getHeight() * shown) / 2f;
            // Together with the translate, a view point p lands at (p - (left, top)) / shown, so
            // with shown 0.5 the photo's top-left on screen becomes pixel (0, 0) and view
            // distances double.
            canvas.scale(1f / shown, 1f / shown);
            canvas.translate(-left, -top);
            drawStickers(canvas);
        }
        return out;
    }
}
