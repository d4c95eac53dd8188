/*
 * Builds its whole layout in code: a black FrameLayout filled by the MosaicView, a Save label in
 * the top end corner and a hidden centred spinner. The two bitmaps come from the caller before the
 * view is made. Save starts BackgroundTask kind 6 with this fragment, and k closes the dialog.
 */
package app.mosaic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.task2.BackgroundTask;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.features.mosaic.MosaicView;

/**
 * Mosaic brush dialog: strokes wipe baseBitmap (the photo) so overlayBitmap (its pixelated copy)
 * shows; Save composes them at full size (BackgroundTask kind 6) and hands the result to host.
 */
public class MosaicFragment extends DialogFragment {
    /**
     * Must be set, with overlayBitmap, before onCreateView, which hands both to the MosaicView at
     * once.
     */
    public Bitmap baseBitmap;
    public Bitmap overlayBitmap;
    public Object host;
    public MosaicView mosaicView;
    private ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        mosaicView = new MosaicView(requireContext());
        mosaicView.setImages(baseBitmap, overlayBitmap);
        // -1 is MATCH_PARENT: the brush surface fills the dialog, and views added later draw above
        // it.
        root.addView(mosaicView, new FrameLayout.LayoutParams(-1, -1));
        TextView save = new TextView(requireContext());
        save.setText(R.string.save);
        save.setTextColor(Color.WHITE);
        // 32 pixels of padding on each side, so the label's touch area is larger than its text.
        save.setPadding(32, 32, 32, 32);
        // Each tap starts a BackgroundTask with this fragment and kind 6, executed with no
        // parameters.
        save.setOnClickListener(v -> new BackgroundTask(this, 6).execute(new Void[0]));
        // -2 is WRAP_CONTENT, pinned to the top end corner above the brush view.
        root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        loading = new ProgressBar(requireContext());
        // Hidden until showLoading(true) is called.
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    /**
     * Only usable after onCreateView, since loading is created there and is null before.
     */
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Closes the dialog (the library's dismissInternal). */
    public void k(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored; the dialog always closes allowing state loss.
        dismissAllowingStateLoss();
    }
}
