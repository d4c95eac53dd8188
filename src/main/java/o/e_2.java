/*
 * State only: a main-thread Handler, a list of levels created empty with the object, and a tree
 * observer and listener that stay null until assigned.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * A cascading menu popup: m posts the delayed submenu opens, t holds the open levels, W is the
 * observed view tree and u its layout listener.
 */
public class e_2 {
    public final Handler m = new Handler(Looper.getMainLooper());
    public final ArrayList<d_2> t = new ArrayList<>();
    public ViewTreeObserver W;
    public ViewTreeObserver.OnGlobalLayoutListener u;
}
