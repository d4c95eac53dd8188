/*
 * A full-screen dialog for placing a photo inside a resizable frame (wrapInstagram) centred in
 * ratioLayout. onCreateView builds three horizontal lists (ratios, backgrounds, border colors) and
 * a padding seek bar. It wires the tabs and buttons to TabClickListener with action codes 0 to 4
 * and starts the frame as a square the width of the screen. Callbacks then change the frame:
 * onRatioSelected resizes it, onColorSelected sets the photo's border color and padding, and
 * BackgroundViewHolder swaps its background. The instance is retained across configuration
 * changes, so both bitmap fields outlive a recreated view until onDestroy clears them.
 */
package app.instagram;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.w3_2;

import vk.AspectRatio;
import background.AdjustAdapter;
import color.ColorAdapter;
import color.ColorListener;
import photo.collage.maker.selfie.beautycamera.R;
import vn.FixedRatioAdapter;
import vn.RatioListener;
import splash.PaddingChangeListener;

public class InstagramFragment extends DialogFragment implements RatioListener, ColorListener {
    /**
     * Read in onCreateView, so it must be assigned before the view is created.
     */
    public Bitmap originalBitmap;
    /**
     * Shown by blurView, which BackgroundViewHolder makes visible only for the option labelled
     * "Blur".
     */
    public Bitmap blurBitmap;
    public TextView ratioTab;
    public TextView backgroundTab;
    public TextView borderTab;
    public RecyclerView ratioList;
    public RecyclerView backgroundList;
    public LinearLayout paddingLayout;
    public ImageView photoView;
    public RatioAdapter ratioAdapter;
    public RelativeLayout loadingView;
    /**
     * The frame that gets resized, recoloured and later drawn into the saved bitmap.
     */
    public FrameLayout wrapInstagram;
    public ConstraintLayout ratioLayout;
    public ImageView blurView;


    @Override
    public final void onColorSelected(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        photoView.setBackgroundColor(Color.parseColor(color));
        // A fully transparent color removes the padding, so no border strip remains around the
        // photo.
        if (!color.equals("#00000000")) {
            int padding = w3_2.j(requireContext(), 3);
            photoView.setPadding(padding, padding, padding, padding);
        } else {
            photoView.setPadding(0, 0, 0, 0);
        }
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it both bitmap fields, across configuration changes while
        // the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, which is why this comes first
        // in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = inflater.inflate(R.layout.insta_layout, container, false);
        // The ratio adapter reports picks through onRatioSelected, since this fragment is its
        // listener.
        FixedRatioAdapter fixedRatioAdapter = new FixedRatioAdapter(0);
        fixedRatioAdapter.listener = this;
        loadingView = root.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);
        ratioList = root.findViewById(R.id.fixed_ratio_list);
        ratioList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        ratioList.setAdapter(fixedRatioAdapter);

        backgroundList = root.findViewById(R.id.rv_background);
        backgroundList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        backgroundList.setAdapter(new AdjustAdapter(requireContext(), this));
        // Only the ratio list starts visible; tab action 1 shows the background list, and tab
        // action 2 shows the padding layout.
        backgroundList.setVisibility(View.GONE);
        ratioTab = root.findViewById(R.id.ratio);
        ratioTab.setOnClickListener(new TabClickListener(this, 0));
        backgroundTab = root.findViewById(R.id.background);
        backgroundTab.setOnClickListener(new TabClickListener(this, 1));
        paddingLayout = root.findViewById(R.id.instagramPadding);
        paddingLayout.setVisibility(View.GONE);
        borderTab = root.findViewById(R.id.border);
        borderTab.setOnClickListener(new TabClickListener(this, 2));
        RecyclerView colorList = root.findViewById(R.id.rv_colors);
        colorList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        colorList.setHasFixedSize(true);
        colorList.setAdapter(new ColorAdapter(requireContext(), this));

        SeekBar paddingBar = root.findViewById(R.id.paddingInsta);
        paddingBar.setOnSeekBarChangeListener(new PaddingChangeListener(this, 4));
        photoView = root.findViewById(R.id.instagramPhoto);
        photoView.setImageBitmap(originalBitmap);
        photoView.setAdjustViewBounds(true);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point deviceSize = new Point();
        display.getSize(deviceSize);
        ratioLayout = root.findViewById(R.id.ratioLayout);

        blurView = root.findViewById(R.id.blurView);
        blurView.setImageBitmap(blurBitmap);

        wrapInstagram = root.findViewById(R.id.wrapInstagram);
        // The initial frame is a square with the screen width as its side, e.g. 1080 by 1080 on a
        // 1080-pixel-wide display.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(deviceSize.x,
                deviceSize.x);
        wrapInstagram.setLayoutParams(params);
        ConstraintSet set = new ConstraintSet();
        set.clone(ratioLayout);
        // ConstraintSet side constants 3, 1, 4 and 2 are TOP, LEFT, BOTTOM and RIGHT; tying all
        // four to the parent centres the frame in ratioLayout.
        set.connect(wrapInstagram.getId(), 3, ratioLayout.getId(),
                3, 0);
        set.connect(wrapInstagram.getId(), 1, ratioLayout.getId(),
                1, 0);
        set.connect(wrapInstagram.getId(), 4, ratioLayout.getId(),
                4, 0);
        set.connect(wrapInstagram.getId(), 2, ratioLayout.getId(),
                2, 0);
        set.applyTo(ratioLayout);
        // Action 3 dismisses the dialog, and action 4 falls into the save branch of
        // TabClickListener.
        root.findViewById(R.id.imgClose).setOnClickListener(new TabClickListener(this, 3));
        root.findViewById(R.id.imgSave).setOnClickListener(new TabClickListener(this, 4));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Runs only when the retained instance itself goes away, not on every view rebuild.
        super.onDestroy();

        // The blur bitmap is recycled once the retained instance is destroyed, so a view
        // recreated on this instance still gets both bitmaps.
        if (blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
        originalBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen with a black background; skipped when
            // no dialog exists.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public final void onRatioSelected(AspectRatio aspectRatio) {
        int targetWidth, targetHeight;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point deviceSize = new Point();
        display.getSize(deviceSize);
        // The available height comes from the laid-out ratioLayout, so before layout it is 0.
        int maxHeight = ratioLayout.getHeight();
        // Fit the frame into the screen width and the layout height, keeping the ratio.
        if (aspectRatio.height > aspectRatio.width) {
            // Taller-than-wide ratios start from the full layout height; e.g. maxHeight 1000 and
            // getRatio() 0.8 give width 800, and on a 720-pixel screen the width clamps to 720 and
            // the height becomes 900.
            targetHeight = maxHeight;
            targetWidth = (int) (targetHeight * aspectRatio.getRatio());
            if (targetWidth >= deviceSize.x) {
                targetWidth = deviceSize.x;
                targetHeight = (int) (targetWidth / aspectRatio.getRatio());
            }
        } else {
            // Wide or square ratios start from the screen width; e.g. width 1080 and getRatio()
            // 1.0 give height 1080, which clamps to 900 with width 900 if the layout is only 900
            // high.
            targetWidth = deviceSize.x;
            targetHeight = (int) (targetWidth / aspectRatio.getRatio());
            if (targetHeight > maxHeight) {
                targetHeight = maxHeight;
                targetWidth = (int) ((float) targetHeight * aspectRatio.getRatio());
            }
        }
        // New layout params replace the old ones, so the constraints are re-applied below to keep
        // the frame centred.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(targetWidth,
                targetHeight);
        wrapInstagram.setLayoutParams(params);
        ConstraintSet set = new ConstraintSet();
        set.clone(ratioLayout);
        set.connect(wrapInstagram.getId(), 3, ratioLayout.getId(),
                3, 0);
        set.connect(wrapInstagram.getId(), 1, ratioLayout.getId(),
                1, 0);
        set.connect(wrapInstagram.getId(), 4, ratioLayout.getId(),
                4, 0);
        set.connect(wrapInstagram.getId(), 2, ratioLayout.getId(),
                2, 0);

        set.applyTo(ratioLayout);
    }


    // Blocks touches on the activity while the loading view is shown.
    public final void showLoading(boolean show) {
        // A call with true must be followed by one with false, or the activity window stays
        // untouchable.
        if (show) {
            requireActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
            loadingView.setVisibility(View.VISIBLE);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }
}
