package androidx.recyclerview.widget;

import android.view.GestureDetector;

/**
 * A gesture listener that hears nothing until a subclass overrides the gestures it wants.
 */
public class u_2 extends GestureDetector.SimpleOnGestureListener {
}
