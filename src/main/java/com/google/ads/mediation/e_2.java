/*
 * Ad listener that only reacts to a failed load, by hiding the given container. activity and kind
 * are kept as given and are not read when a load fails.
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Ad listener of the native ad on a screen. kind names the screen: 1 AllCreationActivity, 2
 * EditFramesActivity, 3 Exit_Activity, 4 MainActivity, 5 SaveAndShareActivity, 6
 * Save_Share_Activity, 7 MyPhotoShowingActivity. Every screen handles a failed load the same way:
 * its ad container is hidden, so the screen goes on without an ad. Showing a loaded ad is left to
 * the native ad listener handed to the same loader.
 */
public final class e_2 extends f6.c_2 {
    public final Activity activity;
    public final LinearLayout container;
    public final int kind;

    public e_2(Activity activity, LinearLayout container, int kind) {
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }

    public e_2(Activity activity, LinearLayout container) {
        // The two-argument form uses kind 1.
        this(activity, container, 1);
    }

    @Override
    public final void onAdFailedToLoad(f6.k_2 loadAdError) {
        // GONE rather than INVISIBLE, so the container takes no space; nothing in this listener
        // makes it visible again.
        container.setVisibility(View.GONE);
    }
}
