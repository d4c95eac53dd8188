/*
 * Full-screen dialog for placing a photo on a framed canvas and choosing its aspect ratio,
 * background and border. Callers assign sourceBitmap and blurBitmap before the view is created.
 * onCreateView wires the ratio, background and color lists and the control buttons, and starts
 * with a square frame as wide as the screen, centered in ratioLayout. Adapters and
 * ControlClickListener call back into applyRatio and applyPaddingColor and change the public view
 * fields directly. setLoadingVisible brackets slow work, and onDestroy frees the blur bitmap.
 */
package app.collage.background;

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

import common.SeekBarListener;

import aspect.RatioInfo;

import ratio.RatioAdapter;

import color.ColorAdapter;

import util.Checks;

import photo.collage.maker.selfie.beautycamera.R;

public class InstagramFragment extends DialogFragment implements BackgroundListener {
    public static final int defaultMode;
    public TextView backgroundButton;
    public Bitmap blurBitmap;
    public ImageView blurImage;
    public TextView borderButton;
    public DataSource dataSource;
    public ImageView instagramPhoto;
    public ConstraintLayout ratioLayout;
    public LinearLayout paddingLayout;
    public RecyclerView ratioList;
    public RecyclerView backgroundList;
    public TextView ratioButton;
    public RelativeLayout loadingView;
    public FrameLayout instagramFrame;
    public Bitmap sourceBitmap;

    /**
     * Sizes instagramFrame to the requested aspect ratio so that it fits both the screen width and
     * the current height of ratioLayout. ratio() is used as width per unit of height. ratioLayout
     * must already be laid out, because getHeight returns 0 before layout and would give a
     * zero-height frame.
     */
    public final void applyRatio(RatioInfo ratioInfo) {
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int height = this.ratioLayout.getHeight();
        // Fit the frame into the available height and the screen width
        int[] size;
        // Example for a taller-than-wide ratio: layout height 1200 and ratio 0.8 give a width of
        // 960. That is below a screen width of 1080, so the frame is 960x1200. With ratio 0.95 the
        // width would be 1140, so the frame becomes 1080 wide and 1136 tall.
        if (ratioInfo.height > ratioInfo.width) {
            int scaledWidth = (int) (ratioInfo.ratio() * height);
            int screenWidth = point.x;
            if (scaledWidth < screenWidth) {
                size = new int[]{scaledWidth, height};
            } else {
                size = new int[]{screenWidth, (int) (screenWidth / ratioInfo.ratio())};
            }
        } else {
            // Example for a wide or square ratio: screen 1080 and ratio 1.5 give a height of 720,
            // which fits a 1200 layout, so the frame is 1080x720. With ratio 1 and a 900 layout,
            // 1080 is too tall, so the frame is 900x900.
            int scaledHeight = (int) (point.x / ratioInfo.ratio());
            if (scaledHeight > height) {
                size = new int[]{(int) (ratioInfo.ratio() * height), height};
            } else {
                size = new int[]{point.x, scaledHeight};
            }
        }
        this.instagramFrame.setLayoutParams(new ConstraintLayout.LayoutParams(size[0], size[1]));
        // The new LayoutParams carry no constraints, so all four sides are connected again to
        // center the frame. ConstraintSet uses 1 for left, 2 for right, 3 for top and 4 for
        // bottom.
        ConstraintSet set = new ConstraintSet();
        set.clone(this.ratioLayout);
        set.connect(this.instagramFrame.getId(), 3, this.ratioLayout.getId(), 3, 0);
        set.connect(this.instagramFrame.getId(), 1, this.ratioLayout.getId(), 1, 0);
        set.connect(this.instagramFrame.getId(), 4, this.ratioLayout.getId(), 4, 0);
        set.connect(this.instagramFrame.getId(), 2, this.ratioLayout.getId(), 2, 0);
        set.applyTo(this.ratioLayout);
    }

    /**
     * Colors the area behind the photo and insets the photo so that the color shows as a border.
     */
    public final void applyPaddingColor(String str) {
        this.instagramPhoto.setBackgroundColor(Color.parseColor(str));
        // Only this exact fully transparent string removes the inset; any other value, including
        // another spelling of transparent, keeps the border of Checks.toPixels(3).
        if (!str.equals("#00000000")) {
            int padding = Checks.toPixels(requireContext(), 3);
            this.instagramPhoto.setPadding(padding, padding, padding, padding);
        } else {
            this.instagramPhoto.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so the activity window ignores
     * touches while the loading overlay shows. Both must be undone together, or the screen stays
     * blocked.
     */
    public final void setLoadingVisible(boolean showLoading) {
        if (showLoading) {
            requireActivity().getWindow().setFlags(16, 16);
            this.loadingView.setVisibility(0);
            return;
        }
        requireActivity().getWindow().clearFlags(16);
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The window attributes are edited in place, so the dialog must already exist, which holds
        // by this callback.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the bitmap fields across configuration changes, since only
        // the caller assigns them.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE, and flag 1024 is FLAG_FULLSCREEN. requestFeature
        // must run before the content is added, so it comes before inflation.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View inflate = layoutInflater.inflate(R.layout.insta_layout, viewGroup, false);
        RatioAdapter adapter = new RatioAdapter(0);
        adapter.listener = this;
        this.loadingView = (RelativeLayout) inflate.findViewById(R.id.loadingView);
        this.loadingView.setVisibility(View.GONE);
        this.ratioList = (RecyclerView) inflate.findViewById(R.id.fixed_ratio_list);
        // The result is discarded; the call only throws IllegalStateException if the fragment is
        // not attached, before getContext() is used.
        requireContext();
        this.ratioList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.ratioList.setAdapter(adapter);
        this.backgroundList = (RecyclerView) inflate.findViewById(R.id.rv_background);
        requireContext();
        this.backgroundList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Passing this as listener ties the adapter to this fragment, because SquareViewHolder
        // casts the listener to InstagramFragment.
        this.backgroundList.setAdapter(new BackgroundAdapter(requireContext(), this));
        this.backgroundList.setVisibility(View.GONE);
        this.ratioButton = (TextView) inflate.findViewById(R.id.ratio);
        this.ratioButton.setOnClickListener(new ControlClickListener(this, 0));
        this.backgroundButton = (TextView) inflate.findViewById(R.id.background);
        this.backgroundButton.setOnClickListener(new ControlClickListener(this, 1));
        this.paddingLayout = (LinearLayout) inflate.findViewById(R.id.instagramPadding);
        this.paddingLayout.setVisibility(View.GONE);
        this.borderButton = (TextView) inflate.findViewById(R.id.border);
        this.borderButton.setOnClickListener(new ControlClickListener(this, 2));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_colors);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ColorAdapter(requireContext(), this, 0));
        ((SeekBar) inflate.findViewById(R.id.paddingInsta)).setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        this.instagramPhoto = (ImageView) inflate.findViewById(R.id.instagramPhoto);
        // sourceBitmap is read here, so a caller who sets it later gets an empty photo view.
        this.instagramPhoto.setImageBitmap(this.sourceBitmap);
        this.instagramPhoto.setAdjustViewBounds(true);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.ratioLayout = (ConstraintLayout) inflate.findViewById(R.id.ratioLayout);
        this.blurImage = (ImageView) inflate.findViewById(R.id.blurView);
        this.blurImage.setImageBitmap(this.blurBitmap);
        this.instagramFrame = (FrameLayout) inflate.findViewById(R.id.wrapInstagram);
        // The frame starts as a square as wide as the screen; applyRatio replaces this size once a
        // ratio is picked.
        this.instagramFrame.setLayoutParams(new ConstraintLayout.LayoutParams(point.x, point.x));
        ConstraintSet set = new ConstraintSet();
        set.clone(this.ratioLayout);
        set.connect(this.instagramFrame.getId(), 3, this.ratioLayout.getId(), 3, 0);
        set.connect(this.instagramFrame.getId(), 1, this.ratioLayout.getId(), 1, 0);
        set.connect(this.instagramFrame.getId(), 4, this.ratioLayout.getId(), 4, 0);
        set.connect(this.instagramFrame.getId(), 2, this.ratioLayout.getId(), 2, 0);
        set.applyTo(this.ratioLayout);
        inflate.findViewById(R.id.imgClose).setOnClickListener(new ControlClickListener(this, 3));
        // Action 4 falls into the listener's default branch, which saves.
        inflate.findViewById(R.id.imgSave).setOnClickListener(new ControlClickListener(this, 4));
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the blur bitmap is recycled here; sourceBitmap is just dropped, so the caller's
        // copy stays usable.
        Bitmap bitmap = this.blurBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.blurBitmap = null;
        }
        this.sourceBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
            dialog.getWindow().setLayout(-1, -1);
            // -16777216 is 0xFF000000, opaque black, so nothing behind the dialog shows through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    static {
        defaultMode = 0;
    }
}
