/*
 * Receives the start, end and fractional progress of an animation.
 */
package app.animation;

public interface AnimationCallback {
    void begin();

    void finish();

    void setProgress(float f);
}
