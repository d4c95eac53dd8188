/*
 * Reuses SplashFragment's view. It first switches to splash mode and, when no listener was given,
 * takes the hosting activity as listener if that activity implements SplashCallback.
 */
package on;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import splash.SplashCallback;
import splash.SplashFragment;

/**
 * Colour splash on sourceBitmap: the splash dialog over a grey copy of the photo, its result going
 * back to the screen that opened it.
 */
public final class ColorSplashFragment extends SplashFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before calling super, so the parent's view creation already sees splash mode.
        isSplash = true;
        // A listener set beforehand wins; an activity that does not implement SplashCallback
        // leaves listener null.
        if (listener == null && getActivity() instanceof SplashCallback) {
            listener = (SplashCallback) getActivity();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
