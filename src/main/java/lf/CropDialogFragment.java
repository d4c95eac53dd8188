/*
 * Full-screen dialog that shows a bitmap in a CropImageView, lets the user pick an aspect ratio
 * from a horizontal list or crop freely, and wires its buttons through ButtonClickListener. The
 * caller must set bitmap before the view is created, since onViewCreated hands it to the crop
 * view. showLoading(true) blocks touches on the activity window and shows an overlay, and
 * showLoading(false) undoes both. The instance is retained across activity recreation and writes
 * no saved state.
 */
package lf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

import aspect.AspectRatio;
import com.isseiaoki.simplecropview.CropImageView.CropMode;
import ratio.RatioAdapter;
import mf.RatioSelectedListener;
import photo.collage.maker.selfie.beautycamera.R;

public class CropDialogFragment extends DialogFragment implements RatioSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public Bitmap bitmap;
    public BitmapCallback bitmapCallback;
    public CropImageView cropView;
    public RelativeLayout loadingView;

    @Override
    public final void onRatioSelected(AspectRatio ratio) {
        // RatioAdapter calls this once onCreateView has installed the fragment as its listener;
        // any pair other than 10:10 becomes a fixed custom ratio.
        int width = ratio.width;
        int height = ratio.height;
        // a 10:10 ratio stands for free cropping
        if (width == 10 && height == 10) {
            this.cropView.setCropMode(CropMode.FREE);
        } else {
            this.cropView.setCustomRatio(width, height);
        }
    }

    public final void showLoading(boolean show) {
        if (show) {
            try {
                // Flag 16 is FLAG_NOT_TOUCHABLE, so the activity window ignores touches; if
                // setting it fails, the trace is printed and the overlay is still shown.
                requireActivity().getWindow().setFlags(16, 16);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.loadingView.setVisibility(0);
            return;
        }
        // Hide path: restores touch input and sets the overlay to GONE (8), so it takes no layout
        // space.
        requireActivity().getWindow().clearFlags(16);
        this.loadingView.setVisibility(8);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, and with it the bitmap field, when the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is no-title and must be requested before content is set; flag 1024 makes the
        // dialog window full screen.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View inflate = layoutInflater.inflate(R.layout.crop_layout, viewGroup, false);
        RatioAdapter ratioAdapter = new RatioAdapter();
        ratioAdapter.listener = this;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.fixed_ratio_list);
        getContext();
        // Orientation 0 makes the ratio list scroll horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(ratioAdapter);
        View findViewById = inflate.findViewById(R.id.crop_view);
        CropImageView cropImageView = (CropImageView) findViewById;
        this.cropView = cropImageView;
        this.cropView.setCropMode(CropMode.FREE);
        // The rotate view gets action 0, imgSave 1 and imgClose 2.
        inflate.findViewById(R.id.rotate).setOnClickListener(new ButtonClickListener(this, 0));
        inflate.findViewById(R.id.imgSave).setOnClickListener(new ButtonClickListener(this, 1));
        View loadingViewFound = inflate.findViewById(R.id.loadingView);
        RelativeLayout relativeLayout = (RelativeLayout) loadingViewFound;
        this.loadingView = relativeLayout;
        this.loadingView.setVisibility(8);
        inflate.findViewById(R.id.imgClose).setOnClickListener(new ButtonClickListener(this, 2));
        return inflate;
    }

    /**
     * Left empty without calling super, so nothing goes into the bundle; the retained instance
     * keeps its fields instead.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for both sizes, and -16777216 is opaque black (0xFF000000) behind
            // the content.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Finds the crop view again now that the view exists, then loads the held bitmap into it.
        View findViewById = view.findViewById(R.id.crop_view);
        CropImageView cropImageView = (CropImageView) findViewById;
        this.cropView = cropImageView;
        this.cropView.setImageBitmap(this.bitmap);
    }
}
