/*
 * Builds its whole layout in code: a black FrameLayout holding a full-size MosaicView, a Save
 * label in the top-right corner and a hidden centred progress bar. Save starts an AsyncWorker of
 * kind 6 on this fragment; setLoadingVisible toggles the spinner and close dismisses the dialog.
 * Both bitmaps must be assigned before onCreateView runs, because they are handed to the view only
 * there.
 */
package mosaic;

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

import app.work.AsyncWorker;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.features.mosaic.MosaicView;

/**
 * The other generation of the mosaic brush dialog (AsyncWorker kind 6 saves it): strokes wipe
 * mosaicBitmap (the photo) so originalBitmap (its pixelated copy) shows; the result goes to editor.
 */
public class MosaicFragment extends DialogFragment {
    public Bitmap mosaicBitmap;
    public Bitmap originalBitmap;
    public Object editor;
    public MosaicView mosaicView;
    private ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        mosaicView = new MosaicView(requireContext());
        // mosaicBitmap goes in as the layer that strokes erase and originalBitmap as the layer
        // beneath it; swapping the arguments would reverse the effect.
        mosaicView.setImages(mosaicBitmap, originalBitmap);
        // -1 is MATCH_PARENT for both width and height.
        root.addView(mosaicView, new FrameLayout.LayoutParams(-1, -1));
        TextView save = new TextView(requireContext());
        save.setText(R.string.save);
        save.setTextColor(Color.WHITE);
        save.setPadding(32, 32, 32, 32);
        // Every tap starts a new worker, so repeated taps start repeated saves.
        save.setOnClickListener(v -> new AsyncWorker(this, 6).execute(new Void[0]));
        // -2 is WRAP_CONTENT; the gravity pins the label to the top-right corner.
        root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        loading = new ProgressBar(requireContext());
        // Stays GONE until setLoadingVisible(true) is called.
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    /**
     * Must run after onCreateView, since loading is null before it.
     */
    public void setLoadingVisible(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Both flags are ignored; it always dismisses allowing state loss, so it also works after the
     * host's state was saved.
     */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissAllowingStateLoss();
    }
}
