/*
 * One callback set for swipe-to-dismiss: dismissView returns whether the view could be dismissed,
 * and the rest report the drag through fling, settle, dismissal, cancel or reset.
 */
package accessibility;

import android.view.View;

/**
 * The swipe-to-dismiss command and the gesture callbacks around it: dismissView slides the view
 * away and reports whether it could; the others follow a drag from start to settle.
 */
public interface ViewCommand {
    boolean dismissView(View view);

    void onStart();

    void onScrolled(float dx, float dy);

    void onFlingStart(float velocityX, float velocityY);

    void onSettled();

    void onDismissed();

    void onCancel();

    void onReset();
}
