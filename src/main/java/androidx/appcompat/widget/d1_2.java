/*
 * A single-method callback: the implementer decides whether to consume a tab's request to advance.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * Told when a tab asks to go on to the next page; returns whether it was handled.
 */
public interface d1_2 {
    boolean advance(View tab);
}
