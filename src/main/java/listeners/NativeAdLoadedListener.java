/*
 * Adds no behaviour of its own: every step of showing the ad is inherited from NativeAdHandler.
 */
package listeners;

import android.widget.LinearLayout;

import adhandlers.NativeAdHandler;

import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

/**
 * Shows a loaded native ad in the photo viewer's ad slot (kind 18), as NativeAdHandler does for
 * the other screens.
 */
public final class NativeAdLoadedListener extends NativeAdHandler {

    public NativeAdLoadedListener(MyPhotoShowingActivity activity, MyPhotoShowingActivity host, LinearLayout container, int kind) {
        // All four arguments go to NativeAdHandler unchanged, in the same order.
        super(activity, host, container, kind);
    }
}
