/*
 * Posted by StickerCategoryCallback with a 200 ms delay to act on the StickerTabActivity's loading
 * layout once a category request ends. Every kind, 0, 1 or any other, does the same thing: it
 * passes the binding's loadingLayout to c4_2.k.
 */
package app.handlers;

import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.c4_2;

import databinding.ActivityLanguageBinding;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;

public final class StickerLoaderHider implements Runnable {
    /**
     * Kind only selects a branch, and the three branches are identical.
     */
    public final int kind;
    public final StickerTabActivity activity;

    public StickerLoaderHider(StickerTabActivity stickerTabActivity, int i) {
        this.kind = i;
        this.activity = stickerTabActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        StickerTabActivity stickerTabActivity = this.activity;
        switch (i) {
            case 0:
                ActivityLanguageBinding activityLanguageBinding = stickerTabActivity.binding;
                // The binding must be set by the time this runs; if it is null, the run ends in a
                // throw instead of reaching the layout.
                if (activityLanguageBinding != null) {
                    c4_2.k((LinearLayout) activityLanguageBinding.loadingLayout);
                    return;
                } else {
                    xl.h_2.m("binding");
                    throw null;
                }
            case 1:
                ActivityLanguageBinding activityLanguageBinding2 = stickerTabActivity.binding;
                if (activityLanguageBinding2 != null) {
                    c4_2.k((LinearLayout) activityLanguageBinding2.loadingLayout);
                    return;
                } else {
                    xl.h_2.m("binding");
                    throw null;
                }
            default:
                ActivityLanguageBinding activityLanguageBinding3 = stickerTabActivity.binding;
                if (activityLanguageBinding3 != null) {
                    c4_2.k((LinearLayout) activityLanguageBinding3.loadingLayout);
                    return;
                } else {
                    xl.h_2.m("binding");
                    throw null;
                }
        }
    }
}
