/*
 * Shows originalBitmap in a PhotoEditorView drawn by a GL render view, with four tool rows, a
 * smoothing SeekBar and a two-direction DegreeSeekBar. onCreateView builds the views and passes
 * this fragment to its click, seek, scroll, sticker and touch listeners, so they share its public
 * fields such as selectedIndex, deformWrapper and the last touch point. Those listeners queue
 * deform work onto the render view with lazyFlush. originalBitmap has to be set before the view is
 * created, because onCreateView hands it to setImageSource. onDestroy frees the deform wrapper,
 * then releases and pauses the render view.
 */
package app.beauty;

import af.CategoryResponseListener;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.media.SeekSmoothListener;

import app.callbacks.EditImageTouchListener;

import java.util.ArrayList;
import java.util.Arrays;

import jg.StickerIcon;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.view.ImageGLSurfaceView;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.filters.DegreeSeekBar;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

import ue.IconEventHandler;

public class BeautyFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public Bitmap originalBitmap;
    public ImageGLSurfaceView renderView;
    public SeekBar smoothSeekBar;
    public DegreeSeekBar degreeSeekBar;
    public RelativeLayout loadingLayout;
    public ArrayList<BeautyItem> adjustItems;
    public CGEDeformFilterWrapper deformWrapper;
    public LinearLayout magicLayout;
    public AdjustSettings adjustPomorFragment;
    public PhotoEditorView photoEditor;
    public RelativeLayout resetWaistView;
    /**
     * Last touch point on the editor. StickerEventListener writes it on touch down and after each
     * move, and each ViewportDeformTask reads it when constructed as the start of its drag
     * segment.
     */
    public float lastPositionX;
    public float lastPositionY;
    public ViewGroup container;
    /**
     * Index of the active tool. ScrollingListener queues the side-pulling StickerDeformTask only
     * when this is 9, so the starting 7 and every other value take its other deform task.
     */
    public int selectedIndex = 7;
    public final ToolClickListener clickListener = new ToolClickListener(this, 0);
    public final SeekSmoothListener eventSeekSmooth = new SeekSmoothListener(this, 2);
    /** The editor that opened this dialog; a saved result goes back to it. */
    public EditImageActivity editActivity;

    /** Closes the dialog. */
    public final void dismissEditor(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissAllowingStateLoss();
    }

    /**
     * Marks position as chosen: that item gets its selected drawable and a white label, and every
     * other item gets its normal drawable and the unselected color. A position outside 0 to size-1
     * leaves all of them unselected. The boobs, seat and face items use the same drawable for both
     * states, so for position 2 only the seat label turns white while its icon stays the same.
     */
    public final void highlightItem(int position) {
        for (int i = 0; i < adjustItems.size(); i++) {
            BeautyItem item = (BeautyItem) adjustItems.get(i);
            if (i == position) {
                item.icon.setImageResource(item.selectedIconRes);
                item.label.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

            } else {
                item.icon.setImageResource(item.iconRes);
                item.label.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_color));

            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as originalBitmap and
        // editActivity survive while onCreateView still builds fresh views.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.beauty_layout, container, false);
        degreeSeekBar = view.findViewById(R.id.intensityTwoDirection);
        // For the hip tool, ScrollingListener passes the turned degrees on as StickerDeformTask's
        // step count. The extreme -20 repeats the deform 20 times per sticker, and the sign picks
        // the direction.
        degreeSeekBar.setDegreeRange(-20, 20);
        photoEditor = view.findViewById(R.id.photoEditorView);
        renderView = photoEditor.getGLSurfaceView();
        loadingLayout = view.findViewById(R.id.loadingView);
        ImageView imgBoobs = view.findViewById(R.id.boobs);
        RelativeLayout boobsLayout = view.findViewById(R.id.wrapBoobs);
        boobsLayout.setOnClickListener(clickListener);
        TextView tvBoobs = view.findViewById(R.id.tvBoobs);
        ImageView imgWaist = view.findViewById(R.id.waist);
        RelativeLayout waistLayout = view.findViewById(R.id.wrapWaist);
        waistLayout.setOnClickListener(clickListener);
        TextView tvWaist = view.findViewById(R.id.tvWaist);
        resetWaistView = view.findViewById(R.id.resetWaist);
        resetWaistView.setOnClickListener(clickListener);
        ImageView imgHip = view.findViewById(R.id.seat);
        RelativeLayout hipLayout = view.findViewById(R.id.wrapHip);
        hipLayout.setOnClickListener(clickListener);
        TextView tvSeat = view.findViewById(R.id.tvSeat);
        ImageView imgFace = view.findViewById(R.id.face);
        RelativeLayout faceLayout = view.findViewById(R.id.wrapFace);
        faceLayout.setOnClickListener(clickListener);
        TextView tvFace = view.findViewById(R.id.tvFace);
        magicLayout = view.findViewById(R.id.magicLayout);
        this.container = container;
        smoothSeekBar = view.findViewById(R.id.intensitySmooth);
        smoothSeekBar.setOnSeekBarChangeListener(eventSeekSmooth);
        // List order fixes the positions highlightItem uses: 0 boobs, 1 waist, 2 seat, 3 face.
        // Only the waist item has a separate selected drawable.
        adjustItems = new ArrayList<>();

        adjustItems.add(new BeautyItem(imgBoobs, tvBoobs
                , R.drawable.boobs, R.drawable.boobs
        ));
        adjustItems.add(new BeautyItem(imgWaist, tvWaist
                , R.drawable.waist, R.drawable.waist_selected
        ));
        adjustItems.add(new BeautyItem(imgHip, tvSeat
                , R.drawable.seat, R.drawable.seat
        ));
        adjustItems.add(new BeautyItem(imgFace , tvFace
                , R.drawable.beauty_face, R.drawable.beauty_face
        ));

        degreeSeekBar.setScrollingListener(new ScrollingListener(this));



        StickerIcon iconEvent = new StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sticker_ic_scale_black_18dp),
                3, "ZOOM");

        iconEvent.config = new IconEventHandler(6);

        StickerIcon iconEvent2 = new StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sticker_ic_scale_black_2_18dp),
                2, "ZOOM");

        iconEvent2.config = new IconEventHandler(6);

        photoEditor.setIcons(Arrays.asList(iconEvent, iconEvent2));
        photoEditor.setBackgroundColor(-16777216);
        photoEditor.setLocked(false);
        photoEditor.setConstrained(true);
        photoEditor.setOnStickerOperationListener(new StickerEventListener(this));
        ImageView compare = view.findViewById(R.id.compare);
        compare.setOnTouchListener(new EditImageTouchListener(this, 2));

        view.findViewById(R.id.imgSave).setOnClickListener(new ToolClickListener(this, 1));
        view.findViewById(R.id.imgClose).setOnClickListener(new ToolClickListener(this, 2));

        photoEditor.setImageSource(this.originalBitmap, new CategoryResponseListener(this, 10));

        // View.post runs FilterRunnable on the UI thread after this method returns and the view is
        // attached, not during inflation.
        photoEditor.post(new FilterRunnable(this, 0));

        // The degree bar, waist reset, magic layout and loading view start hidden whatever the
        // layout file sets.
        degreeSeekBar.setVisibility(View.GONE);
        resetWaistView.setVisibility(View.GONE);
        magicLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The wrapper is released and nulled first. ViewportDeformTask and StickerDeformTask check
        // it for null, so any that run afterwards skip deforming instead of touching a released
        // wrapper.
        if (deformWrapper != null) {
            deformWrapper.release(true);
            deformWrapper = null;
        }
        renderView.release();
        renderView.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
