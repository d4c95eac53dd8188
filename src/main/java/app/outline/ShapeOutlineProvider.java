package app.outline;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import chip.ChipDrawable;

import shape.PathShape;
import shape.RoundRectShape;

/**
 * Supplies the outline used for shadows and clipping, for one of four kinds of shape owner chosen
 * by mode. Each case casts target to the type for its mode. The round-rect and path cases leave
 * the outline unchanged when there is nothing to draw.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final Object target;

    /**
     * 0 means a CircleImageView, 1 a RoundRectShape, 2 a PathShape, and any other value a Chip.
     */
    public final int mode;

    public ShapeOutlineProvider(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0:
                CircleImageView circleImageView = (CircleImageView) target;
                if (circleImageView.S) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    // roundOut grows the float bounds to whole pixels. A radius of half the width
                    // makes a square a circle: a 100-pixel-wide square gets radius 50.
                    circleImageView.e.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0F);
                }
                break;
            case 1:
                RoundRectShape shape = (RoundRectShape) target;
                // Skipped when there is no shape model or the bounds are empty, since an empty
                // rounded rect has no outline to give.
                if (shape.shapeModel != null && !shape.bounds.isEmpty())
                    outline.setRoundRect((int) shape.bounds.left, (int) shape.bounds.top, (int) shape.bounds.right, (int) shape.bounds.bottom, shape.cornerRadius);
                break;

            case 2:
                Path path = ((PathShape) target).path;
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
                break;

            default:
                ChipDrawable shapeDrawable = ((Chip) target).j;
                if (shapeDrawable != null) {
                    shapeDrawable.getOutline(outline);
                } else {
                    // With no drawable the outline is made fully transparent, so the view casts no
                    // shadow.
                    outline.setAlpha(0.0F);
                }
                break;

        }
    }
}
