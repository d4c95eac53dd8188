/*
 * Relays an Android ValueAnimator's lifecycle and per-frame updates to an AnimationCallback. Start
 * calls begin, both end and cancel call finish, and each update passes the animator's animated
 * fraction to setProgress.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimatorBridge implements Animatable, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Must be assigned before the animator runs, because every listener method dereferences it
     * without a null check.
     */
    public AnimationCallback callback;
    public ValueAnimator animator;

    public AnimatorBridge() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.begin();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callback.finish();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel is routed to finish, the same as a normal end.
        this.callback.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.callback.setProgress(valueAnimator.getAnimatedFraction());
    }
}
