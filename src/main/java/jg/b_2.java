/*
 * A single-method callback, so any accessibility action can be passed around as one object.
 */
package jg;

import android.view.View;

/**
 * An accessibility action run on a view; returns whether it was performed.
 */
public interface b_2 {
    boolean c(View view);
}
