/*
 * Passes the home activity twice to AdLoadedListener, once for each of its first two parameters,
 * together with the slot container and kind. All loading behaviour comes from the superclass.
 */
package core;

import android.widget.LinearLayout;

import nativeads.AdLoadedListener;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

/**
 * Native ad listener of the home screen's banner slot (kind 16): a loaded ad replaces the slot's
 * content and the slot is shown, as AdLoadedListener does for the share screens.
 */
public final class NativeAdLoadedListener extends AdLoadedListener {

    public NativeAdLoadedListener(MainActivity activity, LinearLayout container, int kind) {
        super(activity, activity, container, kind);
    }
}
