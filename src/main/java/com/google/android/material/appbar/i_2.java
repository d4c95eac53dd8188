/*
 * Drives a header fling one animation frame at a time. Each run advances the behavior's
 * OverScroller, moves the header to the scroller's current Y through B, and reposts itself while
 * scrolling continues. When the scroller finishes, z runs once. A null view or a null scroller
 * ends the loop without calling either method.
 */
package com.google.android.material.appbar;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

import viewsupport.ViewHelper;
import viewsupport.ViewRegistry;

public final class i_2 implements Runnable {
    public final HeaderBehavior f;
    public final CoordinatorLayout b;
    public final View e;

    public i_2(HeaderBehavior headerBehavior, CoordinatorLayout coordinatorLayout, View view) {
        this.f = headerBehavior;
        this.b = coordinatorLayout;
        this.e = view;
    }

    @Override
    public final void run() {
        View view = this.e;
        if (view != null) {
            HeaderBehavior headerBehavior = this.f;
            OverScroller scroller = headerBehavior.d;
            if (scroller != null) {
                if (scroller.computeScrollOffset()) {
                    headerBehavior.B(this.b, view, headerBehavior.d.getCurrY());
                    WeakHashMap weakHashMap = ViewRegistry.viewMap;
                    // Reposting this same runnable on the next frame is what keeps the fling
                    // going.
                    ViewHelper.postOnAnimation(view, this);
                    return;
                }
                headerBehavior.z(view, this.b);
            }
        }
    }
}
