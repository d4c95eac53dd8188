/*
 * Applies seek bar progress directly as a size, choosing the target first by kind and then by the
 * bar's id. Kind 3 casts owner to InstagramFragment, and every other kind casts it to
 * PuzzleViewActivity. The constructor used must therefore match the kind. The start and stop touch
 * callbacks do nothing.
 */
package common;

import android.widget.SeekBar;

import app.collage.background.InstagramFragment;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

/**
 * Seek bars of the collage screens. Kind 1 (collage editor): the border bar sets the space
 * between pieces and the radius bar rounds their corners. Kind 3 (fit dialog): the bar sets the
 * padding round the photo.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object owner;
    public final int kind;

    public SeekBarListener(PuzzleViewActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }

    public SeekBarListener(InstagramFragment fragment, int kind) {
        this.owner = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes to all four sides equally, in pixels: 12 pads the photo by 12 px on each
        // side.
        if (kind == 3) {
            ((InstagramFragment) owner).instagramPhoto.setPadding(progress, progress, progress, progress);
            return;
        }
        PuzzleViewActivity activity = (PuzzleViewActivity) owner;
        // A bar with neither id changes nothing but still causes a redraw.
        if (seekBar.getId() == R.id.sk_border) {
            activity.puzzleView.setPiecePadding(progress);
        } else if (seekBar.getId() == R.id.sk_border_radius) {
            activity.puzzleView.setPieceRadian(progress);
        }
        // invalidate asks for a redraw, so the new spacing or corner radius shows.
        activity.puzzleView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
