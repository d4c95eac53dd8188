/*
 * Touch listener for TouchImageView that passes every event to the view's scale and gesture
 * detectors, then handles single-finger panning itself. Panning runs only while the view's state
 * is NONE, DRAG or FLING. A down stops any running fling and enters DRAG, each move in DRAG shifts
 * the image matrix by the finger's delta, and an up returns to NONE. After that the matrix is
 * applied and the event is forwarded to the view's userTouchListener.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import app.handlers.ScrollerHolder;
import fling.FlingRunner;

import photo.collage.maker.selfie.beautycamera.features.picker.TouchImageView;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;
    /**
     * Finger position at the previous DOWN or MOVE, used to compute the delta of each move.
     */
    public final PointF last;

    public ZoomTouchListener(final TouchImageView imageView) {
        this.last = new PointF();
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final TouchImageView imageView = this.imageView;
        // The detectors see the event first, so the state read below already reflects any change
        // they make.
        imageView.scaleDetector.onTouchEvent(motionEvent);
        imageView.gestureDetector.onTouchEvent(motionEvent);
        final PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        final TouchState state = imageView.state;
        final TouchState none = TouchState.NONE;
        final TouchState drag = TouchState.DRAG;
        // Other states such as ZOOM or ANIMATE_ZOOM skip panning entirely.
        if (state == none || state == drag || state == TouchState.FLING) {
            final int action = motionEvent.getAction();
            // 6 is ACTION_POINTER_UP
            if (action != 6) {
                final PointF last = this.last;
                switch (action) {
                    // ACTION_MOVE
                    case 2: {
                        if (imageView.state != drag) {
                            break;
                        }
                        final float x = pointF.x;
                        final float lastX = last.x;
                        final float deltaY = pointF.y - last.y;
                        final float deltaX = x - lastX;
                        final Matrix matrix = imageView.matrix;
                        final float viewWidth = imageView.viewWidth;
                        float moveX;
                        // An axis on which the image fits in the view does not move; for example,
                        // an 800 px wide image in a 1080 px view keeps moveX at 0.
                        if (imageView.getImageWidth() <= viewWidth) {
                            moveX = 0.0f;
                        }
                        else {
                            moveX = deltaX;
                        }
                        final float viewHeight = imageView.viewHeight;
                        float moveY;
                        if (imageView.getImageHeight() <= viewHeight) {
                            moveY = 0.0f;
                        }
                        else {
                            moveY = deltaY;
                        }
                        matrix.postTranslate(moveX, moveY);
                        // fixTranslation runs after the shift, so it sees the new matrix before it
                        // is applied below.
                        imageView.fixTranslation();
                        last.set(pointF.x, pointF.y);
                        break;
                    }
                    // ACTION_DOWN
                    case 0: {
                        last.set(pointF);
                        final FlingRunner fling = imageView.fling;
                        // Stops a running fling at once, so the finger takes over from the image's
                        // current position.
                        if (fling != null && (ScrollerHolder)fling.scroller != null) {
                            ((TouchImageView)fling.view).setState(none);
                            ((OverScroller)((ScrollerHolder)fling.scroller).scroller).forceFinished(true);
                        }
                        imageView.setState(drag);
                        break;
                    }
                }
            }
            // 1 is ACTION_UP
            if (action == 1 || action == 6) {
                imageView.setState(none);
            }
        }
        // The matrix is applied for every event, including those only the detectors handled.
        imageView.setImageMatrix(imageView.matrix);
        final View.OnTouchListener listener = imageView.userTouchListener;
        // The user's listener is called after the internal handling, and its return value is
        // ignored.
        if (listener != null) {
            listener.onTouch(view, motionEvent);
        }
        // Returning true consumes every event, so this view keeps receiving the rest of each
        // gesture.
        return true;
    }
}
