/*
 * Gesture callbacks for a RecyclerView. On a long press, it finds the child view under the touch
 * point and, if both that view and the handler are non-null, calls c() on the child's view holder.
 * Every single tap-up reports as handled.
 */
package app.core2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r1_2;

import app.core.ObjectAdapter;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final ObjectAdapter handler;

    public LongPressListener(RecyclerView recyclerView, ObjectAdapter handler) {
        this.recyclerView = recyclerView;
        this.handler = handler;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // findChildViewUnder returns null when the press lands between or outside items, and then
        // nothing happens.
        View view = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null && this.handler != null) {
            r1_2 viewHolder = (r1_2) this.recyclerView.getChildViewHolder(view);
            if (viewHolder != null) {
                viewHolder.c();
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent param) {
        // Returning true marks the tap as consumed, and GestureDetector.onTouchEvent passes that
        // back to its caller. RecyclerTouchListener relies on this to detect taps.
        return true;
    }
}
