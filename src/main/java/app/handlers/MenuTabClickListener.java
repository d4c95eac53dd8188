/*
 * Each instance forwards to one icon chosen by its action: 0 goes to share, 1 goes to privacy, and
 * every other value goes to rate.
 */
package app.handlers;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import databinding.ActivityMainBinding;

/**
 * Forwards a click on a label to its icon button (share, privacy, rate). performClick runs that button's own listener.
 */
public final class MenuTabClickListener implements View.OnClickListener {

    public final ActivityMainBinding holder;
    public final int action;

    public MenuTabClickListener(ActivityMainBinding activityMainBinding, int action) {
        this.action = action;
        this.holder = activityMainBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityMainBinding binding = this.holder;
        // There is no bounds check, so any action beyond 1, including negatives, lands on the rate
        // icon. The binding must already hold the three icon views.
        switch (action) {
            case 0:
                boolean z = ActivityMain.isActive;
                binding.ivShare.performClick();
                return;

            case 1:
                boolean z2 = ActivityMain.isActive;
                binding.ivPrivacy.performClick();
                return;

            default:
                boolean z3 = ActivityMain.isActive;
                binding.ivRate.performClick();
                return;
        }
    }
}
