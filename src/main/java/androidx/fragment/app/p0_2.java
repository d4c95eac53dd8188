/*
 * An OnBackPressedCallback that switches on kind. Kind 1 casts owner to ActivityMain and finishes
 * its whole affinity stack. Every other kind casts owner to ActivitySaveShareImage, first turns a
 * pending home request into the static isActive flag, then finishes that screen.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;

/**
 * Back handling of the new generation's screens, by kind: 1 the home screen (back leaves the
 * app), 2 the save/share screen (back closes it; after "home" the editors below close themselves
 * too, see ActivityMain.isActive). a() runs the back action, as a back press does.
 */
public final class p0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public p0_2(Object owner, int kind) {
        // Passing true registers the callback as enabled, so it takes back presses as soon as it
        // is added.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    public void a() {
        handleOnBackPressed();
    }

    @Override
    public void handleOnBackPressed() {
        // Any kind other than 1 falls to the save/share branch, so owner must be an
        // ActivitySaveShareImage there.
        switch (this.kind) {
            case 1:
                ((ActivityMain) this.owner).finishAffinity();
                return;
            default:
                ActivitySaveShareImage activity = (ActivitySaveShareImage) this.owner;
                // navigateHome is cleared as isActive is set, so a home request is consumed once.
                // A later back press with no new request just finishes this screen.
                if (ActivityMain.navigateHome) {
                    // Screens that find isActive set on resume finish, down to the home screen.
                    ActivityMain.navigateHome = false;
                    ActivityMain.isActive = true;
                }
                activity.finish();
                return;
        }
    }
}
