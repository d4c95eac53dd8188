/*
 * Feeds each animator update into one target chosen by mode a: a scrim alpha, a sheet drawable's
 * interpolation, a tab scroll position, o_2's c alpha, TextInputLayout's a1, a zoom matrix, or a
 * weakly held listener. The animated value's boxed type must match the case, Integer for 0 and 2,
 * Float for 1, 3 and 4 and Matrix for 5, or the cast fails.
 */
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.o_2;

import java.lang.ref.WeakReference;

import shape.ShapedDrawable;

import zoom.ZoomImageView;

public final class g_2 implements ValueAnimator.AnimatorUpdateListener {
    public int a;
    public final Object b;

    public g_2(g_2 listener) {
        // Overload resolution picks the (g_2, int) constructor rather than (Object, int), so this
        // produces mode 6 with a weak reference and the 0 is ignored.
        this(listener, 0);
    }

    public g_2(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.a) {
            case 0:
                ((CollapsingToolbarLayout) this.b).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // A null drawable makes the update a no-op.
                ShapedDrawable shapedDrawable = ((BottomSheetBehavior) this.b).h;
                if (shapedDrawable != null) {
                    shapedDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            case 2:
                ((TabLayout) this.b).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 3:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((o_2) this.b).c.setAlpha(floatValue2);
                return;
            case 4:
                ((TextInputLayout) this.b).a1.q(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 5:
                ((ZoomImageView) this.b).displayMatrix.set((Matrix) valueAnimator.getAnimatedValue());
                // The animated matrix is copied into displayMatrix first, and then applied,
                // followed by refreshing bounds and redrawing.
                ZoomImageView zoomImageView = (ZoomImageView) this.b;
                zoomImageView.setImageMatrix(zoomImageView.displayMatrix);
                ((ZoomImageView) this.b).updateBounds();
                ((ZoomImageView) this.b).invalidate();
                return;
            default:
                // Forwards to the weakly held listener while it is still alive.
                ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (ValueAnimator.AnimatorUpdateListener) ((WeakReference) this.b).get();
                if (animatorUpdateListener != null) {
                    animatorUpdateListener.onAnimationUpdate(valueAnimator);
                    return;
                }
                return;
        }
    }

    public g_2(g_2 listener, int marker) {
        this.a = 6;
        // The weak reference does not keep the listener reachable, so once it is collected the
        // updates are silently dropped.
        this.b = new WeakReference<>(listener);
    }
}
