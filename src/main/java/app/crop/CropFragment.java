/*
 * Shows a full-screen dialog in which sourceBitmap is cropped. onCreateView builds the layout,
 * with a horizontal ratio list whose adapter reports picks back through onRatioSelected, and
 * buttons routed through CropButtonListener. onViewCreated then loads sourceBitmap into the crop
 * view, so callers must set sourceBitmap before the view is created. setLoading shows the overlay
 * and blocks touches on the activity window, or reverses both.
 */
package app.crop;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import com.isseiaoki.simplecropview.CropImageView.CropMode;

import vk.AspectRatio;

import vn.FixedRatioAdapter;
import vn.RatioListener;

public class CropFragment extends q_2 implements RatioListener {
    public BaseActivity baseActivity;
    public CropImageView cropView;
    public RelativeLayout loadingView;
    public Bitmap sourceBitmap;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The window belongs to the dialog, so the animation style set here applies when the
        // dialog enters and leaves.
        getDialog().getWindow().getAttributes().windowAnimations = photo.collage.maker.selfie.beautycamera.R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance is not destroyed on configuration changes, so fields such as
        // sourceBitmap and baseActivity keep their values.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is the no-title feature, and the 1024 flag makes the window full screen.
        // Window features must be requested before content is added, so this runs before
        // inflation.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View inflate = layoutInflater.inflate(photo.collage.maker.selfie.beautycamera.R.layout.crop_layout, viewGroup, false);
        FixedRatioAdapter fixedRatioAdapter = new FixedRatioAdapter();
        fixedRatioAdapter.listener = this;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.fixed_ratio_list);
        getContext();
        // Orientation 0 is horizontal, and false keeps the order not reversed, so the ratios
        // scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(fixedRatioAdapter);
        CropImageView cropImageView = (CropImageView) inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.crop_view);
        this.cropView = cropImageView;
        // The crop box starts unconstrained until a ratio is picked.
        cropImageView.setCropMode(CropMode.FREE);
        inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.rotate).setOnClickListener(new CropButtonListener(this, 0));
        inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.txtCropSave).setOnClickListener(new CropButtonListener(this, 1));
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.loadingView);
        this.loadingView = relativeLayout;
        // 8 is View.GONE, so the loading overlay stays hidden until setLoading(true).
        relativeLayout.setVisibility(8);
        inflate.findViewById(photo.collage.maker.selfie.beautycamera.R.id.imgClose).setOnClickListener(new CropButtonListener(this, 2));
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height, and -16777216 is opaque black
            // (0xFF000000), so the dialog fills the screen on a black background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The crop view is looked up again from the created view, and the bitmap is assigned here
        // after onCreateView has built the layout.
        CropImageView cropImageView = (CropImageView) view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.crop_view);
        this.cropView = cropImageView;
        cropImageView.setImageBitmap(this.sourceBitmap);
    }

    @Override
    public final void onRatioSelected(AspectRatio aspectRatio) {
        int i = aspectRatio.width;
        int i2 = aspectRatio.height;
        // 10:10 stands for the free crop option
        if (i == 10 && i2 == 10) {
            this.cropView.setCropMode(CropMode.FREE);
        } else {
            // Any other pair becomes a fixed ratio, so a 16:9 option calls setCustomRatio(16, 9).
            this.cropView.setCustomRatio(i, i2);
        }
    }

    public final void setLoading(boolean z) {
        if (z) {
            // Block touches on the activity window while loading
            try {
                // 16 is FLAG_NOT_TOUCHABLE. requireActivity throws when the fragment is detached;
                // on this path the exception is caught and printed, and the overlay is still
                // shown.
                requireActivity().getWindow().setFlags(16, 16);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.loadingView.setVisibility(0);
            return;
        }
        // Unlike the branch above, clearing the flag is not inside a try block.
        requireActivity().getWindow().clearFlags(16);
        this.loadingView.setVisibility(8);
    }
}
