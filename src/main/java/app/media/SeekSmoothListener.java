/*
 * Turns every progress change, from the user or from code, into a filter config string for the
 * fragment's render view. Nothing happens while renderView is null.
 */
package app.media;

import android.widget.SeekBar;

import java.text.MessageFormat;

import app.beauty.BeautyFragment;

/**
 * The beauty dialog's smooth bar: the skin smoothing filter "@beautify face 1 <level> 640" at the
 * bar's level; level 0 clears it.
 */
public final class SeekSmoothListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautyFragment fragment;
    public final int kind;

    public SeekSmoothListener(BeautyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fragment.renderView == null) {
            return;
        }
        // Progress 40 gives "@beautify face 1 40 640". Passing the number as a string stops
        // MessageFormat from grouping digits, such as 1000 becoming "1,000".
        fragment.renderView.setFilterWithConfig(progress == 0 ? "" : MessageFormat.format("@beautify face {0} {1} 640", "1", "" + progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
