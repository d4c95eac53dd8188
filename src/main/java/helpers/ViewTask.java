/*
 * Runs as a task posted for later: it stops the shimmer animation and then sets the view to GONE,
 * so it no longer takes space in the layout.
 */
package helpers;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Stops a shimmer placeholder and hides it (kind 1: the language screen's ad placeholder, once the
 * ad had its time to load).
 */
public final class ViewTask implements Runnable {
    public final ShimmerFrameLayout shimmer;
    public final int kind;

    public ViewTask(ShimmerFrameLayout shimmer, int kind) {
        this.shimmer = shimmer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Stopping first ends the animation loop before the view leaves the layout.
        this.shimmer.stopShimmer();
        this.shimmer.setVisibility(View.GONE);
    }
}
