package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user place a view with the fingers: one finger drags it, two fingers scale and turn
 * it. Touch points are taken in the parent's coordinates so the view's own movement does not feed
 * back into the gesture. While enabled is false the touches pass through untouched.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public boolean enabled = true;
    public float minScale = 0.3f;
    public float maxScale = 8f;
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastPointers;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        float[] points = new float[event.getPointerCount() * 2];
        for (int i = 0; i < event.getPointerCount(); i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points);
        int pointers = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP || event.getActionMasked() == MotionEvent.ACTION_UP
                ? event.getPointerCount() - 1 : event.getPointerCount();
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // Drop the lifted finger so the gesture goes on from the ones still down.
            int up = event.getActionIndex();
            float[] rest = new float[points.length - 2];
            System.arraycopy(points, 0, rest, 0, 2 * up);
            System.arraycopy(points, 2 * up + 2, rest, 2 * up, points.length - 2 * up - 2);
            points = rest;
        }
        if (pointers <= 0) {
            lastPointers = 0;
            return true;
        }
        float x = points[0], y = points[1], span = 0, angle = 0;
        if (pointers >= 2) {
            x = (points[0] + points[2]) / 2;
            y = (points[1] + points[3]) / 2;
            span = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
            angle = (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
        }
        if (pointers == lastPointers && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (pointers >= 2 && lastSpan > 0) {
                float scale = Math.max(minScale, Math.min(maxScale, view.getScaleX() * span / lastSpan));
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastPointers = pointers;
        return true;
    }
}
