/*
 * Runnable that stops a ShimmerFrameLayout's animation and hides it when run, so it can be posted
 * to run later.
 */
package ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHideRunnable implements Runnable {
    public final ShimmerFrameLayout layout;
    /**
     * Any int is accepted; values outside 0 to 4 reach the default case, which does the same work.
     */
    public final int index;

    public ShimmerHideRunnable(ShimmerFrameLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // The index does not change the behaviour: every case stops the shimmer, then sets the
        // layout to GONE, so it no longer takes space.
        switch (index) {
            case 0:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;

            case 1:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;

            case 2:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;

            case 3:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;

            case 4:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;

            default:
                layout.stopShimmer();
                layout.setVisibility(View.GONE);
                break;
        }
    }
}
