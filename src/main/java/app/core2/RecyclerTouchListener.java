/*
 * Handles item touches for the category list in MainActivity through the d1_2 interface. A touch
 * on an item goes to a GestureDetector that wraps LongPressListener. When the detector reports a
 * consumed tap, this listener takes the holder's c() value as the position and moves the
 * activity's viewPager there. It then clears the selectedFlags entries, sets the tapped one, and
 * calls playerView.d(). c returns false in every case.
 */
package app.core2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.r1_2;

import app.core.ObjectAdapter;

import app.callbacks.CategoryCallback2;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

public final class RecyclerTouchListener implements d1_2 {
    public final ObjectAdapter handler;
    public final GestureDetector gestureDetector;

    public RecyclerTouchListener(MainActivity application, RecyclerView recyclerView, ObjectAdapter handler) {
        this.handler = handler;
        // One detector per listener, so it sees successive events in order and can tell a tap from
        // a long press.
        this.gestureDetector = new GestureDetector(application, new LongPressListener(recyclerView, handler));
    }

    @Override
    public final void a(MotionEvent e) {
    }

    @Override
    public final boolean c(RecyclerView recyclerView, MotionEvent event) {
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // Short-circuit order matters here: the detector receives the event only when a child lies
        // under the touch and the handler is non-null.
        if (childView != null && this.handler != null && this.gestureDetector.onTouchEvent(event)) {
            r1_2 viewHolder = (r1_2) recyclerView.getChildViewHolder(childView);
            // With no holder, the position falls back to -1.
            int position = viewHolder != null ? viewHolder.c() : -1;

            /*
             * Update the ViewPager synced with the recyclerView.
             */
            ((CategoryCallback2) handler.target).activity.viewPager.setCurrentItem(position);

            /*
             * Mark only the tapped item as selected
             */
            for (int i = 0; i < MainActivity.pendingItems.size(); i++) {
                // Clears the flags at indices below pendingItems.size(), so selectedFlags must
                // hold at least that many entries.
                MainActivity.selectedFlags.set(i, false);
            }
            // After the loop, only the tapped position is true.
            MainActivity.selectedFlags.set(position, true);

            ((CategoryCallback2) handler.target).activity.playerView.d();
        }

        // Returned on every path, whether or not a tap was handled.
        return false;
    }

    @Override
    public final void e(boolean param) {
    }
}
