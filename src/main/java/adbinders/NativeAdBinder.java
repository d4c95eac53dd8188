/*
 * A subclass that only fixes constructor arguments: the one activity goes to the parent in both
 * activity roles, and the container and kind pass through unchanged.
 */
package adbinders;

import android.app.Activity;
import android.widget.LinearLayout;

import nativeads.AdLoadedListener;

/**
 * Native ad listener of the exit screen's ad container (kind 0): binds like
 * nativeads.AdLoadedListener.
 */
public final class NativeAdBinder extends AdLoadedListener {
    public NativeAdBinder(Activity activity, LinearLayout container, int kind) {
        super(activity, activity, container, kind);
    }
}
