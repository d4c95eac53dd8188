/*
 * Maps the three OnItemTouchListener callbacks onto short abstract methods through default
 * methods, so implementers write only c, a and e.
 */
package androidx.recyclerview.widget;

import android.view.MotionEvent;

/**
 * RecyclerView.OnItemTouchListener under its short names: c() intercepts, a() handles a touch
 * the listener took, e() hears a disallow-intercept request.
 */
public interface d1_2 extends RecyclerView.OnItemTouchListener {
    void a(MotionEvent event);

    boolean c(RecyclerView recyclerView, MotionEvent event);

    void e(boolean disallowIntercept);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // When c returns true, the rest of that gesture goes to a instead of to the RecyclerView's
        // children.
        return c(recyclerView, event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        a(event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        e(disallowIntercept);
    }
}
