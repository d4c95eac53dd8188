/*
 * Applies the seek bar value to the fragment's photoView as equal padding on all four sides,
 * converted by Checks.dpToPx. It reacts to every change, whether from the user or from code; for
 * example, progress 8 pads each side by Checks.dpToPx(context, 8). The touch start and stop
 * callbacks do nothing.
 */
package splash;

import android.widget.SeekBar;

import app.instagram.InstagramFragment;
import p9.Checks;

/**
 * The Fit dialog's border bar: the photo gets an even padding of the bar's value in dp, so the
 * chosen background shows around it.
 */
public final class PaddingChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final InstagramFragment fragment;
    public final int kind;

    public PaddingChangeListener(InstagramFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int padding = Checks.dpToPx(fragment.requireContext(), progress);
        fragment.photoView.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
