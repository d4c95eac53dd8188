/*
 * Forwards GestureDetector callbacks to one of two image views chosen by mode. Mode 0 casts the
 * view to ImageCropView and drives its double-tap zoom, pan and fling through its fields and
 * methods. Any other mode casts it to TouchImageView and uses its ZoomAnimation and FlingRunner.
 * The mode is fixed at construction, so the view passed in must match it, or each callback's cast
 * throws ClassCastException.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.handlers.ScrollerHolder;
import app.zoom.TouchState;
import app.zoom.ZoomAnimation;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import fling.FlingRunner;

import photo.collage.maker.selfie.beautycamera.features.picker.TouchImageView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * 0 selects ImageCropView handling; every other value selects TouchImageView handling.
     */
    public final int mode;

    public final ImageView view;

    public GestureListener(ImageView imageView, int mode) {
        this.mode = mode;
        this.view = imageView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                ImageCropView imageCropView = (ImageCropView) this.view;
                // Double-tap zoom only happens while m0 is set; the super result is returned
                // either way.
                if (imageCropView.m0) {
                    imageCropView.n = true;
                    float scale = imageCropView.getScale();
                    float maxScale = imageCropView.getMaxScale();
                    // While j0 is 1, each tap raises the target by i0 as long as scale + 2*i0
                    // still fits under the max. Otherwise the max itself becomes the target and j0
                    // becomes -1, so the following tap sets j0 back to 1 and targets 1.0. With
                    // scale 1, i0 1 and max 4 (each zoom completing), taps give 2, 3, 4, then 1.
                    if (imageCropView.j0 == 1) {
                        if ((imageCropView.i0 * 2.0f) + scale <= maxScale) {
                            maxScale = scale + imageCropView.i0;
                        } else {
                            imageCropView.j0 = -1;
                        }
                    } else {
                        imageCropView.j0 = 1;
                        maxScale = 1.0f;
                    }
                    // The target is clamped into the min/max range before h gets it with the tap
                    // point and 200, so the reset to 1.0 lands on the minimum whenever that is
                    // above 1.
                    imageCropView.h(Math.min(imageCropView.getMaxScale(), Math.max(maxScale, imageCropView.getMinScale())), motionEvent.getX(), motionEvent.getY(), 200.0f);
                    imageCropView.invalidate();
                }
                imageCropView.getClass();
                return super.onDoubleTap(motionEvent);
            default:
                TouchImageView touchImageView = (TouchImageView) this.view;
                touchImageView.getClass();
                TouchImageView touchImageView2 = (TouchImageView) this.view;
                // A double tap during any other touch state is ignored. Otherwise zoom toggles:
                // from exactly minZoom to maxZoom, and from any other zoom back to minZoom,
                // centred on the tap.
                if (touchImageView2.state != TouchState.NONE) {
                    return false;
                }
                touchImageView2.postOnAnimation(new ZoomAnimation(touchImageView2, touchImageView2.currentZoom == touchImageView2.minZoom ? touchImageView2.maxZoom : touchImageView2.minZoom, motionEvent.getX(), motionEvent.getY(), false));
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return super.onDoubleTapEvent(motionEvent);
            default:
                TouchImageView touchImageView = (TouchImageView) this.view;
                touchImageView.getClass();
                return false;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The down event is claimed only while O is false; the same test gates
                // onSingleTapUp.
                return !((ImageCropView) this.view).O;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 0:
                ImageCropView imageCropView = (ImageCropView) this.view;
                // Flings count only with single-pointer events, with o0 set and no pinch running
                // in g0.
                if (imageCropView.o0 && motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !imageCropView.g0.isInProgress()) {
                    float deltaX = motionEvent2.getX() - motionEvent.getX();
                    float deltaY = motionEvent2.getY() - motionEvent.getY();
                    // Either axis above 800 px/s triggers the fling. The glide length comes from
                    // half the drag distance, not from the velocity: a 200 px rightward drag
                    // glides a further 100 px.
                    if (Math.abs(velocityX) > 800.0f || Math.abs(velocityY) > 800.0f) {
                        imageCropView.n = true;
                        long currentTimeMillis = System.currentTimeMillis();
                        imageCropView.j.post(new FlingAnimator(imageCropView, currentTimeMillis, deltaX / 2.0f, deltaY / 2.0f));
                        imageCropView.invalidate();
                        return true;
                    }
                }
                return false;
            default:
                TouchImageView touchImageView = (TouchImageView) this.view;
                // Any running fling is stopped first: its view's state is reset to NONE and its
                // scroller is force-finished before the new runner replaces it.
                FlingRunner flingRunner = touchImageView.flingRunner;
                if (flingRunner != null) {
                    ScrollerHolder scrollerHolder = (ScrollerHolder) flingRunner.scrollerHolder;
                    if (scrollerHolder != null) {
                        TouchState touchState = TouchState.NONE;
                        ((TouchImageView) flingRunner.touchView).setState(touchState);
                        ((OverScroller) scrollerHolder.scroller).forceFinished(true);
                    }
                }
                // The new runner is stored in flingRunner, so the next fling can stop it, and then
                // posted for the next animation frame.
                touchImageView.postOnAnimation(touchImageView.flingRunner = new FlingRunner(touchImageView, (int) velocityX, (int) velocityY));
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                ImageCropView imageCropView = (ImageCropView) this.view;
                // Long press is ignored when the view isn't long-clickable or a pinch is in
                // progress.
                if (imageCropView.isLongClickable() && !imageCropView.g0.isInProgress()) {
                    imageCropView.setPressed(true);
                    imageCropView.performLongClick();
                    return;
                }
                return;
            default:
                ((TouchImageView) this.view).performLongClick();
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0:
                ImageCropView imageCropView = (ImageCropView) this.view;
                // Events are null-checked here, and panning is refused for multi-touch or during a
                // pinch.
                if (imageCropView.o0 && motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !imageCropView.g0.isInProgress()) {
                    imageCropView.n = true;
                    // GestureDetector reports scroll distance as previous minus current position,
                    // so negating it moves the image with the finger.
                    imageCropView.d(-distanceX, -distanceY);
                    imageCropView.invalidate();
                    return true;
                }
                return false;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The single tap is always consumed without further action.
                int unused = ImageCropView.q0;
                ImageCropView imageCropView = (ImageCropView) this.view;
                imageCropView.getClass();
                imageCropView.getClass();
                return true;
            default:
                TouchImageView touchImageView = (TouchImageView) this.view;
                touchImageView.getClass();
                // Routing through performClick fires the view's click listener and returns its
                // result.
                return touchImageView.performClick();
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return !((ImageCropView) this.view).O;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
