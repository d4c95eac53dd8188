/*
 * Handles the StyleFragment's switches according to the mode given at construction. Mode 0 turns
 * the preview background on or off, and any other mode switches the preview text between
 * full-width and wrap-content width. Each path records its state in styleConfig.
 */
package app.style;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final StyleFragment owner;

    public ToggleListener(StyleFragment styleFragment, int i) {
        this.mode = i;
        this.owner = styleFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LinearLayout.LayoutParams layoutParams;
        int i = this.mode;
        final StyleFragment styleFragment;
        if (i != 0) {
            styleFragment = this.owner;
            if (z) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so checking the switch stretches the
                // text to its parent's width.
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
            } else {
                layoutParams = new LinearLayout.LayoutParams(-2, -2);
            }
            styleFragment.previewText.setLayoutParams(layoutParams);
            this.owner.styleConfig.matchWidth = z;
            return;
        }
        styleFragment = this.owner;
        if (z) {
            // Only a real press or an already enabled background may switch it on.
            if (styleFragment.backgroundSwitch.isPressed() || this.owner.styleConfig.backgroundEnabled) {
                this.owner.styleConfig.backgroundEnabled = true;
            } else {
                this.owner.backgroundSwitch.setChecked(false);
                this.owner.styleConfig.backgroundEnabled = false;
            }
            // Runs in both branches, after backgroundEnabled has been decided.
            this.owner.applyBackground();
            return;
        }
        styleFragment.styleConfig.backgroundEnabled = false;
        // Resource 0 removes the background, and the layout is reset to wrap content on both axes.
        this.owner.previewText.setBackgroundResource(0);
        this.owner.previewText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    }
}
