/*
 * Runs a single-photo editing screen. It loads a photo either from ids in the launch intent or
 * from an image picked through onActivityResult, and shows it in a PhotoEditorView that has a GL
 * layer, a brush layer and stickers. onModeChanged opens a tool panel, stores the raw mode in
 * currentMode and slides the tool strip away. onBackPressed and the close buttons in onClick read
 * currentMode to undo that panel's state and slide the strip back, while the save buttons keep the
 * edit, mostly through EditImageTask2 and EditImageTask variants. Work that needs laid-out views
 * is posted to handlers, and the loading view blocks touches while long work runs.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.RefreshListenerAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.g0_2;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.w3_2;

import fa.ActivityPhotoShowBinding;

import splash.SplashCallback;

import io.StickerCallback;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.handlers.EditImageClickListener;
import app.handlers.EditImageLoadTask;
import app.handlers.EditImageTask;
import app.handlers.EditImageTask2;
import app.handlers.AssetImageLoader;
import app.handlers.ImageProcessTask;
import app.handlers.ScrollerHolder;
import app.handlers.SeekBarListener;

import l3.PageTransformer;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import pn.TextEditDialog;

import app.core2.TrackItemBinding;
import app.core2.StickerItemBinding;

import app.beauty.BeautyFragment;

import app.crop.BitmapCallback;
import app.crop.CropFragment;

import wn.ColorListener;

import app.instagram.InstagramListener;

import yn.FilterListener;

import yo.StickerSelectListener;

import app.snapshot.StatusCodes;

import app.sticker2.CategoryFragment;

import app.tools.ToolAdapter;
import app.tools.ToolListener;

import mc.AdDialog;

import o2.BitmapLoader;
import o2.ColorResolver;

import pb.NativeAdHelper;

import brush.DrawAction;
import brush.Query;

import sn.AdjustAdapter;
import sn.AdjustItem;

import app.sticker.DrawableSticker;
import vo.StickerItem;

import wn.ColorAdapter;
import wn.MagicBrushAdapter;

import app.core.StickerDatabaseHelper;

import kl.StickerConfig;

import ke.FlipConfig;

import ag.StickerOperationListener;

import on.ColorSplashFragment;

import androidx.exifinterface.media.ExifInterface;

/**
 * Implements the callback interfaces that the tool strip, filter, color, crop, sticker and splash
 * code call into. The lint warning for static-field leaks is suppressed because the activity
 * stores itself in static fields.
 */
@SuppressLint("StaticFieldLeak")
public class EditImageActivity extends BaseActivity implements View.OnClickListener, StickerSelectListener, BitmapCallback, ColorListener, InstagramListener, SplashCallback, FilterListener, ToolListener, StickerCallback {

    /**
     * Assigned this activity in onCreate, so code that holds no reference to the screen can still
     * reach its views.
     */
    public static EditImageActivity instance;
    /** The same editor as instance, under the name the sticker pages and dialogs read. */
    public static EditImageActivity currentInstance;
    /**
     * Handed to CGENativeLibrary.setLoadImageCallback in onCreate, so the native filter library
     * loads its images through this object.
     */
    public final AssetImageLoader loadImageCallback = new AssetImageLoader(this);
    /**
     * One touch listener, shared by the compare buttons of the adjust, filter and overlay panels.
     */
    public final app.callbacks.EditImageTouchListener compareTouchListener = new app.callbacks.EditImageTouchListener(this, 0);
    /**
     * Adapter of the horizontal tool strip, built with this activity as its listener.
     */
    public final ToolAdapter toolAdapter = new ToolAdapter(this);
    /**
     * Wraps the photo, brush and GL views and is built in onCreate before any tool can run. Brush,
     * filter and undo code all go through it.
     */
    public ActivityPhotoShowBinding photoEditor;
    public RecyclerView rvAdjustView;
    public AdjustAdapter adjustAdapter;
    public AppCompatSeekBar eraseSize;
    public AppCompatSeekBar brushSize;
    public RecyclerView rvColorBush;
    public RecyclerView rvMagicBush;
    public ConstraintLayout brushLayout;
    public RecyclerView rvConstraintTools;
    public RecyclerView rvFilterView;
    public RecyclerView rvOverlayView;
    public AppCompatSeekBar filterIntensity;
    public AppCompatSeekBar overlayIntensity;
    public ConstraintLayout filterLayout;
    public ConstraintLayout overlayLayout;
    public ConstraintLayout adjustLayout;
    public RelativeLayout loadingView;
    /**
     * Raw tool mode last passed to onModeChanged. Most save and close paths set it back to 1,
     * meaning no panel is open. A value of 0 makes onBackPressed return without acting.
     */
    public int currentMode = 1;
    /** Set back to 0 when the leave dialog is confirmed. */
    public int backPressCount;
    public TextView brushMagic, draw, brushBlur;
    public AppCompatSeekBar adjustLevel;
    public AppCompatImageView undo, redo, erase, addNewSticker, addNewText;
    public CategoryFragment stickerFragment;
    public ConstraintLayout rootView, saveControl, textControl;
    public ConstraintLayout stickerLayout;
    public RelativeLayout wrapPhotoView;
    public LinearLayout wrapStickerList;
    public AppCompatSeekBar stickerAlpha;
    public PhotoEditorView photoEditorView;
    public AppCompatImageView compareAdjust, compareFilter, compareOverlay;
    /**
     * Entries of the filter list. They are cleared and the list is redrawn when the filter panel
     * is left with back.
     */
    public final ArrayList filterItems = new ArrayList<>();
    /**
     * Entries of the overlay list. They are cleared when the overlay panel is left with back.
     */
    public final ArrayList overlayItems = new ArrayList<>();
    /**
     * Created the first time the sticker panel opens, then reused as the callback of every sticker
     * fragment.
     */
    public RefreshListenerAdapter stickerListener;
    /** The text style editor opened on a text sticker of this screen. */
    public app.style.TaskLauncher stickerEditor;
    /** photoEditorView and stickerAlpha under the names the sticker and text listeners use. */
    public PhotoEditorView stickerView;
    public AppCompatSeekBar stickerSeekBar;

    /**
     * Starts EditImageTask2 variant 2 only when permission was granted. A denial leaves the screen
     * unchanged.
     */
    @Override
    public final void onPermissionGranted(boolean granted) {
        if (granted) {
            new EditImageTask2(this, 2).execute();
        }
    }

    /**
     * Puts the brush panel back into plain drawing, whatever eraser or magic state it was left in.
     * The brush size bar and color list are shown, the eraser bar and magic list are hidden, and
     * the draw button is styled as pressed while the magic and blur buttons look plain.
     * onModeChanged calls this each time the brush tool opens.
     */
    public final void resetBrushPanel() {
        brushSize.setVisibility(View.VISIBLE);
        rvColorBush.setVisibility(View.VISIBLE);
        rvColorBush.scrollToPosition(0);
        ColorAdapter colorAdapter = (ColorAdapter) rvColorBush.getAdapter();
        if (colorAdapter != null) {
            // The first color is selected before notifyDataSetChanged so the redraw shows it as
            // chosen. Without an adapter, both steps are skipped.
            colorAdapter.selectedPosition = 0;
        }
        if (colorAdapter != null) {
            colorAdapter.notifyDataSetChanged();
        }
        eraseSize.setVisibility(View.GONE);
        rvMagicBush.setVisibility(View.GONE);
        erase.setImageResource(R.drawable.erase);
        brushMagic.setBackgroundResource(0);
        brushMagic.setTextColor(ColorResolver.getColor(this, R.color.black));
        draw.setBackground(BitmapLoader.getDrawable(this, R.drawable.ic_press_button_01));
        draw.setTextColor(ColorResolver.getColor(this, R.color.white));
        brushBlur.setBackgroundResource(0);
        brushBlur.setTextColor(ColorResolver.getColor(this, R.color.black));
        ((BrushDrawingView) photoEditor.brushView).setDrawMode(1);
        photoEditor.setBrushActive(true);
        // Set last, after the brush view is active. SeekBar.setProgress notifies the listener
        // attached in onCreate whenever the value actually changes.
        brushSize.setProgress(20);
    }

    /**
     * Builds and shows a dialog that holds a native ad, with the shimmer layout as a placeholder
     * while the ad loads. onBackPressed shows it for modes that have no panel to close.
     */
    public final void showAdDialog() {
        AdDialog saveAdDialog = new AdDialog(this);
        StickerItemBinding bind = StickerItemBinding.inflate(getLayoutInflater());
        saveAdDialog.setContentView((LinearLayout) bind.root);
        NativeAdHelper.loadNativeAd(this, (FrameLayout) bind.adContainer, (ShimmerFrameLayout) bind.shimmerContainer);
        // The close button's listener is constructed with both this activity and the dialog, so it
        // can act on either.
        g0_2 promptListener = new g0_2(5, this, saveAdDialog);
        ((AppCompatTextView) bind.closeButton).setOnClickListener(promptListener);
        saveAdDialog.show();
    }

    /**
     * Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE. It stays on the window until a
     * call with false clears it, so every true call needs a matching false call.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            // block touches while the loading view is shown
            getWindow().setFlags(16, 16);
            loadingView.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().clearFlags(16);
        loadingView.setVisibility(View.GONE);
    }

    public final void showSaveControl() {
        saveControl.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the six brush controls together. onCreate hides them and the brush mode shows
     * them.
     */
    public final void setToolIconsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        draw.setVisibility(visibility);
        brushMagic.setVisibility(visibility);
        brushBlur.setVisibility(visibility);
        erase.setVisibility(visibility);
        undo.setVisibility(visibility);
        redo.setVisibility(visibility);
    }

    /**
     * Posts EditImageTask variant 3 on the photo view's handler, to run on the UI thread at least
     * 300 ms later. Callers use it after swapping the image or re-constraining the photo area.
     */
    public final void refreshPhotoView() {
        photoEditorView.postDelayed(new EditImageTask(this, 3), 300);
    }

    /**
     * Switches on StatusCodes.toMode of the raw mode, while currentMode keeps the raw value that
     * onBackPressed and onFilterSelected test. A mode with no case only clears the handled sticker
     * at the end.
     */
    @Override
    public final void onModeChanged(int mode) {
        currentMode = mode;
        switch (StatusCodes.toMode(mode)) {
            case 1:
                resetBrushPanel();
                photoEditor.setBrushActive(true);
                slideDown(rvConstraintTools);
                slideUp(brushLayout);
                saveControl.setVisibility(View.GONE);
                setToolIconsVisible(true);
                // Constraint sides 1 to 4 are ConstraintSet.LEFT, RIGHT, TOP and BOTTOM. The photo
                // area's top margin depends on the is_purchased preference, and its bottom is
                // pinned to the brush panel's top so the photo sits above the panel.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(rootView);
                if (!getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
                    constraintSet.connect(wrapPhotoView.getId(), 3, rootView.getId(), 3, w3_2.j(getApplicationContext(), 50));
                } else {
                    constraintSet.connect(wrapPhotoView.getId(), 3, rootView.getId(), 3, 0);
                }
                constraintSet.connect(wrapPhotoView.getId(), 1, rootView.getId(), 1, 0);
                constraintSet.connect(wrapPhotoView.getId(), 4, brushLayout.getId(), 3, 0);
                constraintSet.connect(wrapPhotoView.getId(), 2, rootView.getId(), 2, 0);
                constraintSet.applyTo(rootView);
                ((BrushDrawingView) photoEditor.brushView).setDrawMode(1);
                refreshPhotoView();
                break;
            case 2:
                saveControl.setVisibility(View.INVISIBLE);
                photoEditorView.setLocked(false);
                // Each time the text tool opens, a holder of this activity replaces the text
                // dialog's previous load callback.
                TextEditDialog.get(this).loadCallback = new ScrollerHolder((Object) this, 1);
                slideDown(rvConstraintTools);
                slideUp(textControl);
                addNewText.setVisibility(View.VISIBLE);
                break;
            case 4:
                saveControl.setVisibility(View.GONE);
                new EditImageTask2(this, 0).execute();
                break;
            case 6:
                // The crop dialog gets the current bitmap and a reference to this activity. As the
                // BitmapCallback, this activity takes a finished bitmap in onBitmapReady.
                Bitmap cropBitmap = photoEditorView.getCurrentBitmap();
                CropFragment cropFragment = new CropFragment();
                cropFragment.sourceBitmap = cropBitmap;
                cropFragment.baseActivity = this;
                cropFragment.show(getSupportFragmentManager(), "CropDialogFragment");
                break;
            case 7:
                saveControl.setVisibility(View.GONE);
                photoEditorView.setLocked(false);
                showSaveControl();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // Reuses a sticker fragment found under the tag mytag. Otherwise it creates one
                // opened on tab 0, with hex set to no, and places it in the sticker grid container
                // on the back stack.
                CategoryFragment vGoodStickerFragment2 = (CategoryFragment) supportFragmentManager.findFragmentByTag("mytag");
                this.stickerFragment = vGoodStickerFragment2;
                if (vGoodStickerFragment2 == null) {
                    this.stickerFragment = new CategoryFragment();
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("tabposition", "0");
                    bundle8.putString("hex", "no");
                    this.stickerFragment.setArguments(bundle8);
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    backStackRecord.replace(R.id.sticker_grid_fragment_container, this.stickerFragment, null);
                    // addToBackStack throws IllegalStateException when the transaction may not be
                    // added to the back stack.
                    backStackRecord.addToBackStack(null);
                    backStackRecord.commit();
                    CategoryFragment vGoodStickerFragment3 = this.stickerFragment;
                    // The listener is created only once, so both branches hand the same instance
                    // to the fragment.
                    if (this.stickerListener == null) {
                        this.stickerListener = new RefreshListenerAdapter(this, 21);
                    }
                    vGoodStickerFragment3.callback = this.stickerListener;
                } else {
                    if (this.stickerListener == null) {
                        this.stickerListener = new RefreshListenerAdapter(this, 21);
                    }
                    vGoodStickerFragment2.callback = this.stickerListener;
                    FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                    FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                    backStackRecord2.show(this.stickerFragment);
                    backStackRecord2.commit();
                }
                // Runs right after the transaction is committed. Since commit is asynchronous, the
                // fragment may not be attached yet when the task starts.
                new EditImageTask2(this, 4).execute();
                break;
            case 8:
                saveControl.setVisibility(View.GONE);
                compareAdjust.setVisibility(View.VISIBLE);
                // A fresh adapter replaces the one from onCreate each time adjust opens, so the
                // list starts again from the adapter's initial items.
                AdjustAdapter adjustAdapter = new AdjustAdapter(getApplicationContext(), this);
                this.adjustAdapter = adjustAdapter;
                rvAdjustView.setAdapter(adjustAdapter);
                AdjustAdapter currentAdapter = this.adjustAdapter;
                AdjustItem filterItem2 = (AdjustItem) currentAdapter.items.get(0);
                ProgressBar levelBar = ((EditImageActivity) currentAdapter.activity).adjustLevel;
                // The level bar shows the first item's intensity scaled to the bar's max. For
                // example, intensity 0.5 with max 100 gives progress 50, and the int cast
                // truncates 0.255 to 25.
                levelBar.setProgress((int) (filterItem2.intensity * ((float) levelBar.getMax())));
                ActivityPhotoShowBinding ps = photoEditor;
                Object[] objArr = new Object[4];
                AdjustAdapter adjustAdapter3 = this.adjustAdapter;
                StringBuilder sb = new StringBuilder();
                sb.append("");
                AdjustItem filterItem3 = (AdjustItem) adjustAdapter3.items.get(0);
                sb.append(filterItem3.value);
                objArr[0] = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                AdjustItem filterItem4 = (AdjustItem) adjustAdapter3.items.get(1);
                sb2.append(filterItem4.value);
                objArr[1] = sb2.toString();
                StringBuilder sb3 = new StringBuilder();
                sb3.append("");
                AdjustItem filterItem5 = (AdjustItem) adjustAdapter3.items.get(2);
                sb3.append(filterItem5.value);
                objArr[2] = sb3.toString();
                AdjustItem filterItem6 = (AdjustItem) adjustAdapter3.items.get(3);
                objArr[3] = filterItem6.value;
                // The GL view is given a config that sets brightness 0, contrast 1, saturation 1
                // and sharpen 0.
                String adjustConfig = MessageFormat.format("@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0", objArr);
                ((ImageGLSurfaceView) ps.glView).setFilterWithConfig(adjustConfig);
                slideUp(adjustLayout);
                slideDown(rvConstraintTools);
                break;
            case 9:
                saveControl.setVisibility(View.GONE);
                new EditImageTask2(this, 1).execute();
                break;
            case 10:
                new EditImageTask2(this, 5).execute();
                break;
            case 11:
                // Modes 11 and 12 share ImageProcessTask and differ only in its boolean argument.
                new ImageProcessTask(this, true).execute();
                break;
            case 12:
                new ImageProcessTask(this, false).execute();
                break;
            case 13:
                // A new Handler binds to the current thread's looper. That is the main looper
                // here, because tool callbacks arrive on the UI thread, so the task runs there 50
                // ms later.
                new Handler().postDelayed(new EditImageTask(this, 2), 50);
                break;
            case 14:
                Bitmap sourceBitmap = photoEditorView.getCurrentBitmap();
                BeautyFragment beautyDialogFragment = new BeautyFragment();
                beautyDialogFragment.originalBitmap = sourceBitmap;
                beautyDialogFragment.editActivity = this;
                // Style 0 is DialogFragment.STYLE_NORMAL, themed with CustomDialogTheme.
                beautyDialogFragment.setStyle(0, R.style.CustomDialogTheme);
                beautyDialogFragment.show(getSupportFragmentManager(), "BeautyDialog");
                break;
            case 24:
                Bitmap currentBitmap8 = photoEditorView.getCurrentBitmap();
                ColorSplashFragment dialogColorSplank = new ColorSplashFragment();
                dialogColorSplank.sourceBitmap = currentBitmap8;
                dialogColorSplank.show(getSupportFragmentManager(), "ColorSplashDialog");
                break;
        }
        // Runs for every mode, including modes with no case, so no sticker stays selected after a
        // tool switch.
        photoEditorView.setHandlingSticker(null);
    }

    /**
     * Applies the chosen filter config and resets the two intensity bars to 100 and 70. Only when
     * the raw mode is 10 is the GL view's intensity also set directly to 0.7.
     */
    @Override
    public final void onFilterSelected(String filterConfig) {
        ((PhotoEditorView) photoEditor.photoEditorView).setFilterEffect(filterConfig);
        filterIntensity.setProgress(100);
        overlayIntensity.setProgress(70);
        if (currentMode == 10) {
            photoEditorView.getGLSurfaceView().setFilterIntensity(0.7f);
        }
    }

    /**
     * Replaces the photo with the delivered bitmap, returns to mode 1 and schedules a refresh of
     * the photo view.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        photoEditorView.setImageSource(bitmap);
        currentMode = 1;
        refreshPhotoView();
    }

    /**
     * Adds the bitmap held in t3_2.b to the photo as a new drawable sticker.
     */
    @Override
    public final void onOverlayRequested() {
        photoEditorView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), t3_2.b)));
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name and throws
     * IllegalArgumentException for anything else. If the brush view is missing, the color is
     * dropped.
     */
    @Override
    public final void onBrushColorChanged(String color) {
        ActivityPhotoShowBinding editor = this.photoEditor;
        int parseColor = Color.parseColor(color);
        BrushDrawingView brushDrawingView = (BrushDrawingView) editor.brushView;
        if (brushDrawingView != null) {
            brushDrawingView.setBrushColor(parseColor);
        }
    }

    /**
     * Handles only request code 123. RESULT_OK (-1) loads the picked image, and any other result
     * closes the editor.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == -1) {
                // A null intent, a URI that cannot be opened or an image that cannot be decoded
                // all throw inside this block. Each ends at the outer catch, which shows an error
                // toast.
                try {
                    InputStream openInputStream = getContentResolver().openInputStream(data.getData());
                    Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                    float width = (float) decodeStream.getWidth();
                    float height = (float) decodeStream.getHeight();
                    // Scales the image so its longer side fits 1280 pixels. A 4000x3000 image
                    // gives max(3.125, 2.34) = 3.125 and becomes 1280x960. A 1000x800 image gives
                    // 0.78, which is not above 1, so it is kept as it is.
                    float max = Math.max(width / ((float) 1280), height / ((float) 1280));
                    if (max > 1.0f) {
                        decodeStream = Bitmap.createScaledBitmap(decodeStream, (int) (width / max), (int) (height / max), false);
                    }
                    // The URI is opened a second time because decodeStream already consumed the
                    // first stream. Orientation falls back to 1 when the EXIF tag is absent, and a
                    // read failure keeps the unrotated bitmap.
                    try {
                        decodeStream = w3_2.x(decodeStream, new ExifInterface(getContentResolver().openInputStream(data.getData())).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    photoEditorView.setImageSource(decodeStream);
                    refreshPhotoView();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    showToast("Error: Can not open image");
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Undoes the panel chosen by currentMode and usually returns to mode 1. Modes with no panel
     * show the ad dialog, and unmatched modes fall back to the default back behavior. Any
     * exception is printed and the press is dropped.
     */
    @Override
    public final void onBackPressed() {
        int mode = currentMode;
        if (mode == 0) {
            return;
        }
        try {
            switch (StatusCodes.toMode(mode)) {
                case 0:
                case 6:
                case 11:
                case 12:
                case 13:
                case 14:
                    showAdDialog();
                    return;
                case 1:
                    // Mirrors the brush entry in onModeChanged. The brush panel slides out, its
                    // controls are hidden and the brush is turned off. The photo's bottom is
                    // pinned back to the tool strip's top, then photoEditor.reset runs before the
                    // refresh.
                    slideDown(brushLayout);
                    slideUp(rvConstraintTools);
                    saveControl.setVisibility(View.VISIBLE);
                    undo.setVisibility(View.GONE);
                    redo.setVisibility(View.GONE);
                    erase.setVisibility(View.GONE);
                    photoEditor.setBrushActive(false);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(rootView);
                    if (!getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
                        constraintSet.connect(wrapPhotoView.getId(), 3, rootView.getId(), 3, w3_2.j(getApplicationContext(), 50));
                    } else {
                        constraintSet.connect(wrapPhotoView.getId(), 3, rootView.getId(), 3, 0);
                    }
                    constraintSet.connect(wrapPhotoView.getId(), 1, rootView.getId(), 1, 0);
                    constraintSet.connect(wrapPhotoView.getId(), 4, rvConstraintTools.getId(), 3, 0);
                    constraintSet.connect(wrapPhotoView.getId(), 2, rootView.getId(), 2, 0);
                    constraintSet.applyTo(rootView);
                    photoEditor.reset();
                    showSaveControl();
                    currentMode = 1;
                    refreshPhotoView();
                    return;
                case 2:
                    // Leaving text with back clears the whole sticker list, not just text
                    // stickers, and locks the editor again.
                    if (!photoEditorView.getStickers().isEmpty()) {
                        photoEditorView.getStickers().clear();
                        photoEditorView.setHandlingSticker(null);
                    }
                    slideDown(textControl);
                    addNewText.setVisibility(View.GONE);
                    photoEditorView.setHandlingSticker(null);
                    slideUp(rvConstraintTools);
                    photoEditorView.setLocked(true);
                    showSaveControl();
                    currentMode = 1;
                    return;
                case 4:
                    // Setting an empty filter config removes the previewed filter. The filter list
                    // is then emptied and redrawn.
                    slideDown(filterLayout);
                    slideUp(rvConstraintTools);
                    showSaveControl();
                    ((PhotoEditorView) photoEditor.photoEditorView).setFilterEffect("");
                    compareFilter.setVisibility(View.GONE);
                    filterItems.clear();
                    if (rvFilterView.getAdapter() != null) {
                        rvFilterView.getAdapter().notifyDataSetChanged();
                    }
                    currentMode = 1;
                    return;
                case 7:
                    // When the sticker page is visible, back goes to its callback's onComplete and
                    // the panel stays open. Otherwise the ad dialog shows.
                    Fragment fragment = stickerFragment;
                    if (fragment != null && fragment.isVisible()) {
                        CategoryFragment sGVGoodStickerFragment = stickerFragment;
                        sGVGoodStickerFragment.callback.onComplete();
                        return;
                    } else {
                        showAdDialog();
                        return;
                    }
                case 8:
                    ((PhotoEditorView) photoEditor.photoEditorView).setFilterEffect("");
                    compareAdjust.setVisibility(View.GONE);
                    slideDown(adjustLayout);
                    slideUp(rvConstraintTools);
                    showSaveControl();
                    currentMode = 1;
                    return;
                case 9:
                    ((PhotoEditorView) photoEditor.photoEditorView).setFilterEffect("");
                    compareOverlay.setVisibility(View.GONE);
                    overlayItems.clear();
                    slideUp(rvConstraintTools);
                    slideDown(overlayLayout);
                    showSaveControl();
                    // requireNonNull throws when the overlay list has no adapter. The outer catch
                    // then logs it, and currentMode stays 9.
                    RecyclerView.Adapter adapter = Objects.requireNonNull(rvOverlayView.getAdapter());
                    adapter.notifyDataSetChanged();
                    currentMode = 1;
                    return;
                default:
                    super.onBackPressed();
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close buttons go through onBackPressed, so closing a panel and pressing back undo it the
     * same way. Save buttons keep the result and set the mode back to 1.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCloseAdjust:
            case R.id.imgCloseBrush:
            case R.id.imgCloseFilter:
            case R.id.imgCloseOverlay:
            case R.id.imgCloseSticker:
            case R.id.imgCloseText:
                showSaveControl();
                onBackPressed();
                return;
            // The adjust, filter and overlay saves all start EditImageTask2 variant 3 before
            // sliding their panel out.
            case R.id.imgSaveAdjust:
                new EditImageTask2(this, 3).execute();
                compareAdjust.setVisibility(View.GONE);
                slideDown(adjustLayout);
                slideUp(rvConstraintTools);
                showSaveControl();
                currentMode = 1;
                return;
            case R.id.imgSaveBrush:
                // onClick runs on the UI thread, so runOnUiThread runs EditImageTask variant 0 at
                // once, after the loading view and the touch block are already on.
                setLoadingVisible(true);
                runOnUiThread(new EditImageTask(this, 0));
                showSaveControl();
                currentMode = 1;
                return;
            case R.id.imgSaveFilter:
                new EditImageTask2(this, 3).execute();
                compareFilter.setVisibility(View.GONE);
                slideDown(filterLayout);
                slideUp(rvConstraintTools);
                showSaveControl();
                currentMode = 1;
                return;
            case R.id.imgSaveOverlay:
                new EditImageTask2(this, 3).execute();
                slideDown(overlayLayout);
                slideUp(rvConstraintTools);
                compareOverlay.setVisibility(View.GONE);
                showSaveControl();
                currentMode = 1;
                return;
            // The sticker is deselected and the view locked before saving. The save task runs only
            // when at least one sticker exists.
            case R.id.imgSaveSticker:
                photoEditorView.setHandlingSticker(null);
                photoEditorView.setLocked(true);
                stickerAlpha.setVisibility(View.GONE);
                addNewSticker.setVisibility(View.GONE);
                if (!photoEditorView.getStickers().isEmpty()) {
                    new EditImageTask2(this, 4).execute();
                }
                slideUp(wrapStickerList);
                slideDown(stickerLayout);
                slideUp(rvConstraintTools);
                showSaveControl();
                currentMode = 1;
                return;
            case R.id.imgSaveText:
                photoEditorView.setHandlingSticker(null);
                photoEditorView.setLocked(true);
                addNewText.setVisibility(View.GONE);
                if (!photoEditorView.getStickers().isEmpty()) {
                    new EditImageTask2(this, 4).execute();
                }
                slideDown(textControl);
                slideUp(rvConstraintTools);
                showSaveControl();
                currentMode = 1;
                return;
            // Redo pops the last undone group of draw actions and pushes each action back onto
            // undoStack. It also pushes the group onto magicGroups so a later undo can remove it
            // again. The change listener is told even when the redo stack was empty.
            case R.id.redo:
                BrushDrawingView brushDrawingView = (BrushDrawingView) photoEditor.brushView;
                if (brushDrawingView != null) {
                    if (!brushDrawingView.redoStack.empty()) {
                        List pop2 = (List) brushDrawingView.redoStack.pop();
                        Iterator it2 = pop2.iterator();
                        while (it2.hasNext()) {
                            brushDrawingView.undoStack.push((DrawAction) it2.next());
                        }
                        brushDrawingView.magicGroups.push(pop2);
                        brushDrawingView.invalidate();
                    }
                    Query redoListener = brushDrawingView.brushViewChangeListener;
                    if (redoListener != null) {
                        ((ActivityPhotoShowBinding) redoListener).onBrushChanged(brushDrawingView);
                    }
                    brushDrawingView.redoStack.empty();
                }
                return;
            case R.id.undo:
                BrushDrawingView brushDrawingView2 = (BrushDrawingView) photoEditor.brushView;
                if (brushDrawingView2 != null) {
                    // Undo pops the newest group from magicGroups, moves it onto redoStack and
                    // removes its actions from undoStack. List.removeAll drops every equal element
                    // of the group.
                    if (!brushDrawingView2.magicGroups.empty()) {
                        List pop = (List) brushDrawingView2.magicGroups.pop();
                        brushDrawingView2.redoStack.push(pop);
                        brushDrawingView2.undoStack.removeAll(pop);
                        brushDrawingView2.invalidate();
                    }
                    Query undoListener = brushDrawingView2.brushViewChangeListener;
                    if (undoListener != null) {
                        ActivityPhotoShowBinding editor = (ActivityPhotoShowBinding) undoListener;
                        // The editor's view stack is also rolled back by one view. The removed
                        // view is detached from the photo unless it is the brush layer itself, and
                        // is then kept in redoViews.
                        ArrayList<View> viewStack = (ArrayList<View>) editor.viewStack;
                        if (viewStack.size() > 0) {
                            View remove = viewStack.remove(viewStack.size() - 1);
                            if (!(remove instanceof BrushDrawingView)) {
                                ((PhotoEditorView) editor.photoEditorView).removeView(remove);
                            }
                            ((ArrayList<View>) editor.redoViews).add(remove);
                        }
                        if ((EditImageActivity) editor.activity != null) {
                            viewStack.size();
                            EditImageActivity editImageActivity = (EditImageActivity) editor.activity;
                            viewStack.size();
                            editImageActivity.getClass();
                        }
                    }
                    brushDrawingView2.magicGroups.empty();
                }
                return;
            default:
                return;
        }
    }

    /**
     * The saved language is applied before super.onCreate. Next the views are found and wired,
     * then the editor wrapper is built from the PhotoEditorView's brush and GL views. Only after
     * that is the photo load started from the intent extras.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        applySavedLanguage();
        super.onCreate(bundle);

        setContentView(R.layout.editdemo);

        // hide navigation, immersive sticky
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.systemUiVisibility = 4098;
        getWindow().setAttributes(attrs);
        t3_2.c = "EditImage";

        instance = this;
        currentInstance = this;
        wrapStickerList = findViewById(R.id.wrapStickerList);
        this.photoEditorView = findViewById(R.id.photoEditorView);
        // The photo view starts invisible, while the loading view is made visible further down.
        this.photoEditorView.setVisibility(View.INVISIBLE);
        this.stickerView = this.photoEditorView;
        this.rvConstraintTools = findViewById(R.id.rvConstraintTools);
        this.rvFilterView = findViewById(R.id.rvFilterView);
        this.rvOverlayView = findViewById(R.id.rvOverlayView);
        this.rvAdjustView = findViewById(R.id.rvAdjustView);
        this.rootView = findViewById(R.id.rootView);
        this.filterLayout = findViewById(R.id.filterLayout);
        this.overlayLayout = findViewById(R.id.overlayLayout);
        this.adjustLayout = findViewById(R.id.adjustLayout);
        this.stickerLayout = findViewById(R.id.stickerLayout);
        this.textControl = findViewById(R.id.textControl);
        this.filterIntensity = findViewById(R.id.filterIntensity);
        this.overlayIntensity = findViewById(R.id.overlayIntensity);
        this.stickerAlpha = findViewById(R.id.stickerAlpha);
        this.stickerAlpha.setVisibility(View.GONE);
        this.stickerSeekBar = this.stickerAlpha;
        this.brushLayout = findViewById(R.id.brushLayout);
        this.rvColorBush = findViewById(R.id.rvColorBush);
        this.rvMagicBush = findViewById(R.id.rvMagicBush);
        this.wrapPhotoView = findViewById(R.id.wrap_photo_view);
        this.draw = findViewById(R.id.draw);
        this.brushMagic = findViewById(R.id.brush_magic);
        this.erase = findViewById(R.id.erase);
        this.undo = findViewById(R.id.undo);
        this.undo.setVisibility(View.GONE);
        this.redo = findViewById(R.id.redo);
        this.redo.setVisibility(View.GONE);
        this.brushBlur = findViewById(R.id.brush_blur);
        this.brushSize = findViewById(R.id.brushSize);
        this.eraseSize = findViewById(R.id.eraseSize);
        this.loadingView = findViewById(R.id.loadingView);
        this.loadingView.setVisibility(View.VISIBLE);
        TextView rvSave = findViewById(R.id.save);
        this.saveControl = findViewById(R.id.saveControl);
        // EditImageClickListener variants 0 to 7 serve the magic, blur, add-sticker, add-text,
        // save, exit, erase and draw buttons; the variant number selects the action.
        rvSave.setOnClickListener(new EditImageClickListener(this, 4));
        this.compareAdjust = findViewById(R.id.compareAdjust);
        // The three compare buttons share one touch listener and start hidden. The adjust, filter
        // and overlay paths show or hide their own one.
        this.compareAdjust.setOnTouchListener(this.compareTouchListener);
        this.compareAdjust.setVisibility(View.GONE);
        this.compareFilter = findViewById(R.id.compareFilter);
        this.compareFilter.setOnTouchListener(this.compareTouchListener);
        this.compareFilter.setVisibility(View.GONE);
        this.compareOverlay = findViewById(R.id.compareOverlay);
        this.compareOverlay.setOnTouchListener(this.compareTouchListener);
        this.compareOverlay.setVisibility(View.GONE);
        findViewById(R.id.exitEditMode).setOnClickListener(new EditImageClickListener(this, 5));
        this.erase.setOnClickListener(new EditImageClickListener(this, 6));
        this.draw.setOnClickListener(new EditImageClickListener(this, 7));
        this.brushMagic.setOnClickListener(new EditImageClickListener(this, 0));
        this.brushBlur.setOnClickListener(new EditImageClickListener(this, 1));
        // SeekBarListener variants 0 to 5 serve the eraser size, brush size, sticker alpha, adjust
        // level, filter intensity and overlay intensity bars.
        this.eraseSize.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        this.brushSize.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        this.stickerAlpha.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        this.addNewSticker = findViewById(R.id.addNewSticker);
        this.addNewSticker.setVisibility(View.GONE);
        this.addNewSticker.setOnClickListener(new EditImageClickListener(this, 2));
        this.addNewText = findViewById(R.id.addNewText);
        this.addNewText.setVisibility(View.GONE);
        this.addNewText.setOnClickListener(new EditImageClickListener(this, 3));
        this.adjustLevel = findViewById(R.id.adjustLevel);
        this.adjustLevel.setOnSeekBarChangeListener(new SeekBarListener(this, 3));

        try {
            // Builds the five handle icons drawn on a selected sticker. Each has a drawable, an
            // int argument, a name and an action config. A failure here leaves the view without
            // icons but does not stop onCreate.
            StickerItem sticker = new StickerItem(BitmapLoader.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0, "REMOVE");
            sticker.config = new StickerConfig(24);
            StickerItem sticker2 = new StickerItem(BitmapLoader.getDrawable(this, R.drawable.ic_sticker_ic_scale_black_18dp), 3, "ZOOM");
            sticker2.config = new StickerConfig(25);
            StickerItem sticker3 = new StickerItem(BitmapLoader.getDrawable(this, R.drawable.ic_sticker_ic_flip_black_18dp), 1, "FLIP");
            sticker3.config = new FlipConfig(25, false);
            StickerItem sticker4 = new StickerItem(BitmapLoader.getDrawable(this, R.drawable.ic_rotate_black_18dp), 3, "ROTATE");
            sticker4.config = new StickerConfig(25);
            StickerItem sticker5 = new StickerItem(BitmapLoader.getDrawable(this, R.drawable.ic_editimage), 1, "EDIT");
            sticker5.config = new PageTransformer(24);
            this.photoEditorView.setIcons(Arrays.asList(sticker, sticker2, sticker3, sticker4, sticker5));
            // -16777216 is 0xFF000000, opaque black, painted behind the photo.
            this.photoEditorView.setBackgroundColor(-16777216);
            this.photoEditorView.setLocked(false);
            this.photoEditorView.setConstrained(true);
            this.photoEditorView.setOnStickerOperationListener(new StickerOperationListener(this, 28));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.filterIntensity.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
        this.overlayIntensity.setOnSeekBarChangeListener(new SeekBarListener(this, 5));
        getWindowManager().getDefaultDisplay().getSize(new Point());
        new StickerDatabaseHelper(this);
        CGENativeLibrary.setLoadImageCallback(this.loadImageCallback, null);
        // 48 is SOFT_INPUT_ADJUST_NOTHING, so on versions below API 26 the keyboard neither
        // resizes nor pans the window.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }
        // LinearLayoutManager orientation 0 is HORIZONTAL. Every list here scrolls sideways except
        // the adjust list, which uses a four-column grid.
        this.rvConstraintTools.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.rvConstraintTools.setAdapter(this.toolAdapter);
        this.rvFilterView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.rvFilterView.setHasFixedSize(true);
        this.rvOverlayView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.rvOverlayView.setHasFixedSize(true);
        new LinearLayoutManager(this, 0, false);
        this.rvAdjustView.setLayoutManager(new GridLayoutManager(this, 4));
        this.rvAdjustView.setHasFixedSize(true);
        // The initial adjust adapter. Opening the adjust tool replaces it with a fresh one.
        adjustAdapter = new AdjustAdapter(getApplicationContext(), this);
        rvAdjustView.setAdapter(adjustAdapter);
        rvColorBush.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rvColorBush.setHasFixedSize(true);
        this.rvColorBush.setAdapter(new ColorAdapter(getApplicationContext(), this));
        rvMagicBush.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rvMagicBush.setHasFixedSize(true);
        this.rvMagicBush.setAdapter(new MagicBrushAdapter(getApplicationContext(), this));
        PhotoEditorView photoEditorView = this.photoEditorView;
        // The binding receives this activity, the photo view and that view's brush and GL views
        // before ActivityPhotoShowBinding wraps it. Tool code reads brushView and glView through
        // photoEditor, so this step has to come before any tool use.
        TrackItemBinding ps = new TrackItemBinding();
        ps.activity = this;
        ps.photoEditorView = photoEditorView;
        ps.brushView = photoEditorView.getBrushDrawingView();
        ps.glView = photoEditorView.getGLSurfaceView();
        this.photoEditor = new ActivityPhotoShowBinding(ps);
        this.photoEditor.activity = this;
        // All six tool panels start fully transparent and the brush controls hidden. slideUp and
        // slideDown only move views along Y and never change alpha.
        setToolIconsVisible(false);
        this.brushLayout.setAlpha(0.0f);
        this.adjustLayout.setAlpha(0.0f);
        this.filterLayout.setAlpha(0.0f);
        this.stickerLayout.setAlpha(0.0f);
        this.textControl.setAlpha(0.0f);
        this.overlayLayout.setAlpha(0.0f);

        // Task 4 is queued on the root layout's handler. Task 5 runs on a main-thread Handler one
        // second later.
        findViewById(R.id.activitylayout).post(new EditImageTask(this, 4));
        new Handler().postDelayed(new EditImageTask(this, 5), 1000);

        // The stored keyboard height is reset to 0 on every creation, so no value from an earlier
        // run carries over.
        SharedPreferences.Editor edit9 = getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
        edit9.putInt("height_of_keyboard", 0);
        edit9.apply();

        // With the purchase flag set, the photo area's top margin is replaced with w3_2.j(context,
        // 5). The brush entry and exit paths choose this margin again with their own values.
        if (getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_purchased", false)) {
            ((ConstraintLayout.LayoutParams) this.wrapPhotoView.getLayoutParams()).topMargin = w3_2.j(getApplicationContext(), 5);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // Only the first id and the first orientation are used. A missing or empty array
                // throws and shows the generic error toast, and an OutOfMemoryError shows the
                // image-too-large toast.
                int nextGenID = com.google.android.play.core.appupdate.b_2.B();
                long[] id_array = extras.getLongArray("photo_id_list");
                int[] orientation_array = extras.getIntArray("photo_orientation_list");
                long first_id = id_array[0];
                int first_orientation = orientation_array[0];
                new EditImageLoadTask(this, first_id, first_orientation, nextGenID).execute();
            } catch (OutOfMemoryError error) {
                showToast(getString(R.string.image_is_too_large));
                error.printStackTrace();
            } catch (Exception e2) {
                showToast(getResources().getString(R.string.something));
            }
        }
    }

    /**
     * Destroys the native ad kept in NativeAdHelper's static field, then clears the field.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        zzbsx nativeAd2 = NativeAdHelper.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        NativeAdHelper.nativeAd = null;
    }

    /**
     * The saved language is applied again on every resume. If ActivityMain.isActive is set, the
     * editor closes itself.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applySavedLanguage();
        if (ActivityMain.isActive) {
            finish();
        }
    }

    /**
     * Moves the view down by its own height from its resting place, so a view with height 0 does
     * not move visibly. Unlike slideUp, it has no null check, so callers must pass a non-null
     * view.
     */
    public void slideDown(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0F, (float) view.getHeight()}).start();
    }

    /**
     * Animates from one view height below back to its resting place at 0. A null view is only
     * logged, and any animator exception is printed.
     */
    public void slideUp(View view) {
        try {
            if (view != null) {
                ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getHeight(), 0.0F}).start();
                return;
            }
            Log.d("slide up", "slideUp: ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
