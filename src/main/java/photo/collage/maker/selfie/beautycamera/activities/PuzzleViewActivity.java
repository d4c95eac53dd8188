/*
 * Runs the photo collage editing screen. onCreate turns the photo ids passed in the intent into
 * MediaStore content URIs and loads them into a PuzzleView, starting with the first layout offered
 * for that photo count. It also wires every panel, list, seek bar and click listener. Tool choices
 * arrive in onToolSelected, which records the tool in editState, snapshots what the panel may
 * change (layout, ratio, padding, radian, background or piece drawables) and slides the panel up.
 * onBackPressed reads editState to close that panel, restore the snapshot and set editState back
 * to 1, while onEditAction applies per-piece actions and onPermissionResult hands the rendered
 * collage to SaveCollageTask.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.puzzle.PuzzleBackground;
import app.puzzle.BackgroundSelectListener;
import adapters.OnPuzzleLayoutSelectedListener;
import app.puzzle.BackgroundAdapter;
import app.puzzle.PuzzleAdapter;

import aspect.AspectRatio;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbzk;

import app.media.MediaTask;
import common.SeekBarListener;

import constants.AppConstants;

import lf.BitmapCallback;
import lf.CropDialogFragment;

import app.core.DispatchAdapter;
import app.core.ObjectAdapter;

import enums.Ordinals;

import events.EditEvent;
import events.FlipEvent;
import events.IconEvent;

import filter.FilterListener;
import filter.SaveCallback;

import lg.FramesCallback;

import helpers.ListSizeHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.wysaid.nativePort.CGENativeLibrary;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.base.BaseActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import app.callbacks.BannerAdListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.ImageLoadCallback;
import app.callbacks.PuzzleAsyncTask;
import app.callbacks.PuzzleClickListener;
import app.callbacks.PuzzleFragmentCallback;
import app.callbacks.PuzzleLoadRunnable;
import app.callbacks.SaveCollageTask;

import puzzlelayout.MatrixUtils;
import puzzlelayout.PuzzleLayout;
import puzzlelayout.PuzzlePiece;

import ratio.OnRatioSelectedListener;
import ratio.RatioAdapter;

import sticker.StickerCategoryFragment;

import app.sticker.DrawableSticker;
import stickerview.StickerIcon;

import app.style.TaskLauncher;

import tools.OnPieceToolSelectedListener;
import tools.OnToolSelectedListener;
import app.tools.ToolAdapter;

import app.core2.AppUtils;

/**
 * Implements the listener interfaces itself, so the tool, ratio, layout and background adapters,
 * the crop dialog and the save flow can all call back into the one activity that owns the
 * PuzzleView and the edit state.
 */
public class PuzzleViewActivity extends BaseActivity implements OnToolSelectedListener, OnRatioSelectedListener, OnPuzzleLayoutSelectedListener, SaveCallback, BitmapCallback, FilterListener, OnPieceToolSelectedListener, BackgroundSelectListener, FramesCallback {
    /**
     * Content URI strings, one per selected photo, built in onCreate from the intent's id list;
     * their count decides which puzzle layouts are offered and which one the screen starts with.
     */
    public ArrayList photoPaths;
    public PuzzleView puzzleView;

    public LinearLayout bannerAdsLayout;
    public LinearLayout borderPanel;
    public ImageView addTextButton;
    public ConstraintLayout puzzleLayoutContainer;
    public ConstraintLayout stickerLayout;
    public ConstraintLayout textControlLayout;
    public ConstraintLayout filterPanel;
    public ConstraintLayout changeLayoutPanel;
    public ConstraintLayout changeBackgroundLayout;
    public ConstraintLayout saveControlLayout;
    public RecyclerView radianList;
    public RecyclerView colorList;
    public ConstraintLayout wrapPuzzleLayout;
    public SeekBar borderSeekBar;
    public SeekBar radiusSeekBar;
    public TextView radianTab, blurTab, colorTab;
    public RecyclerView filterList;
    public TextView layoutTab, borderTab, ratioTab;
    public RecyclerView puzzleList;
    public RecyclerView radioList;
    public RecyclerView toolsList;
    public RecyclerView pieceControlList;
    public RelativeLayout loadingView;
    public RecyclerView backgroundList;
    public FrameLayout stickerGridContainer;
    public FrameLayout doneFrame;
    public TextView doneText;
    public StickerCategoryFragment stickerFragment;
    public TaskLauncher stickerEditor;
    /**
     * Assigned this activity in onCreate, as is secondInstance near the end of the same method, so
     * both point at the most recently created instance.
     */
    public static PuzzleViewActivity currentInstance;
    public static PuzzleViewActivity secondInstance;
    /**
     * Created lazily the first time the sticker panel opens and then reused, so every show of the
     * sticker fragment gets the same listener object.
     */
    public PuzzleFragmentCallback fragmentCallback;
    /**
     * Screen width in pixels, read once in onCreate from the display metrics.
     */
    public int screenWidth = 0;

    /**
     * Tool currently open. onToolSelected stores the raw tool number here and onBackPressed maps
     * it through Ordinals.of to decide which panel to close. 0 makes back leave the activity, and
     * 1 is the value every closing branch writes back.
     */
    public int editState;
    /**
     * puzzleLayout, aspectRatio, piecePadding and pieceRadian are snapshots taken when the layout,
     * border, ratio or sticker panel opens. The layout-panel branch of onBackPressed writes them
     * back, so cancelling undoes any preview made while the panel was open.
     */
    public PuzzleLayout puzzleLayout;
    public AspectRatio aspectRatio;
    public float piecePadding, pieceRadian;
    public final ArrayList backupList = new ArrayList();
    /**
     * Original drawables of each puzzle piece, in getPuzzlePieces order, captured when the filter
     * tool opens. Cancelling the filter panel copies them back by index, so the piece order must
     * not change in between.
     */
    public final ArrayList pieceDrawables = new ArrayList();
    /**
     * Background saved when the background panel opens; it starts as plain white. isColor means
     * value holds a color, isImage means drawable holds an image, and with neither flag set, value
     * or drawable describes a resource or a gradient.
     */
    public PuzzleBackground backgroundState;
    public final ImageLoadCallback imageLoadCallback = new ImageLoadCallback(this);
    public AdView adView;

    /**
     * One listener is shared by both the border seek bar and the radius seek bar.
     */
    public final SeekBarListener seekBarListener = new SeekBarListener(this, 1);

    public final ArrayList pendingStickers = new ArrayList();
    public final DispatchAdapter stickerOperationListener = new DispatchAdapter(this, 27);
    /**
     * toolsAdapter fills the main tools strip and pieceControlAdapter fills the strip shown for a
     * selected piece; both lists are attached to their RecyclerViews in onCreate.
     */
    public final ToolAdapter toolsAdapter = new ToolAdapter(this, 0);
    public final ToolAdapter pieceControlAdapter = new ToolAdapter(this, 1);
    /**
     * One listener serves the close, save and tab buttons registered in onCreate, so it must tell
     * the views apart itself.
     */
    public final PuzzleClickListener clickListener = new PuzzleClickListener(this, 4);

    /**
     * Opens the panel for tool n. Subtracting 1 gives the index the branches test: 2 starts text
     * editing, 4 the filter tool, 7 stickers, 15 to 17 the layout panel on its layout, border or
     * ratio tab, and 18 the background panel. Any other index only updates editState.
     */
    @Override
    public final void onToolSelected(int n) {
        this.editState = n;

        if (n == 0) {
            throw null;
        }

        int toolIndex = n - 1;

        if (toolIndex != 2) {
            if (toolIndex == 4) {
                // Drawables are captured only while the list is empty, so opening the filter tool
                // again keeps the first snapshot instead of replacing it with drawables that may
                // already carry a filter.
                ArrayList<Drawable> arraylist = this.pieceDrawables;

                if (arraylist.isEmpty()) {

                    for (PuzzlePiece piecein : puzzleView.getPuzzlePieces()) {
                        arraylist.add(piecein.drawable);
                    }
                }

                new PuzzleAsyncTask(this, 1).execute(new Void[0]);
                this.hideSaveControl();
            } else if (toolIndex != 7) {
                switch (toolIndex) {
                    // The three layout-panel cases differ only in which tab they select. Each
                    // snapshots the current layout, ratio, radian and padding first so
                    // onBackPressed can restore them, and sets selectedIndex to -1 on both
                    // adapters so no thumbnail shows as chosen.
                    case 15:
                        puzzleLayout = puzzleView.getPuzzleLayout();
                        aspectRatio = puzzleView.getAspectRatio();
                        pieceRadian = puzzleView.getPieceRadian();
                        piecePadding = puzzleView.getPiecePadding();
                        puzzleList.scrollToPosition(0);
                        ((PuzzleAdapter) puzzleList.getAdapter()).selectedIndex = -1;
                        puzzleList.getAdapter().notifyDataSetChanged();
                        radioList.scrollToPosition(0);
                        ((RatioAdapter) radioList.getAdapter()).selectedIndex = -1;
                        radioList.getAdapter().notifyDataSetChanged();
                        showLayoutPanel();
                        hideSaveControl();
                        // The panel slides up while the tools strip slides down, then the puzzle
                        // wrapper is pinned above the panel so the collage shrinks to fit instead
                        // of being covered by it.
                        slideUp(changeLayoutPanel);
                        slideDown(toolsList);
                        constrainPuzzleTo(changeLayoutPanel);
                        // Pieces stop taking touches while the panel edits the whole collage; the
                        // matching back branch sets both flags back to true.
                        puzzleView.setLocked(false);
                        puzzleView.setTouchEnable(false);
                        break;

                    case 16:
                        puzzleLayout = puzzleView.getPuzzleLayout();
                        aspectRatio = puzzleView.getAspectRatio();
                        pieceRadian = puzzleView.getPieceRadian();
                        piecePadding = puzzleView.getPiecePadding();
                        puzzleList.scrollToPosition(0);
                        ((PuzzleAdapter) puzzleList.getAdapter()).selectedIndex = -1;
                        puzzleList.getAdapter().notifyDataSetChanged();
                        radioList.scrollToPosition(0);
                        ((RatioAdapter) radioList.getAdapter()).selectedIndex = -1;
                        radioList.getAdapter().notifyDataSetChanged();
                        showBorderPanel();
                        hideSaveControl();
                        slideUp(changeLayoutPanel);
                        slideDown(toolsList);
                        constrainPuzzleTo(changeLayoutPanel);
                        puzzleView.setLocked(false);
                        puzzleView.setTouchEnable(false);
                        break;

                    case 17:
                        puzzleLayout = puzzleView.getPuzzleLayout();
                        aspectRatio = puzzleView.getAspectRatio();
                        pieceRadian = puzzleView.getPieceRadian();
                        piecePadding = puzzleView.getPiecePadding();
                        puzzleList.scrollToPosition(0);
                        ((PuzzleAdapter) puzzleList.getAdapter()).selectedIndex = -1;
                        puzzleList.getAdapter().notifyDataSetChanged();
                        radioList.scrollToPosition(0);
                        ((RatioAdapter) radioList.getAdapter()).selectedIndex = -1;
                        radioList.getAdapter().notifyDataSetChanged();
                        showRatioPanel();
                        hideSaveControl();
                        slideUp(changeLayoutPanel);
                        slideDown(toolsList);
                        constrainPuzzleTo(changeLayoutPanel);
                        puzzleView.setLocked(false);
                        puzzleView.setTouchEnable(false);
                        break;

                    // Background panel: the view is frozen and the color tab is shown first, then
                    // the current background is copied into backgroundState so a cancel can put it
                    // back.
                    case 18:
                        puzzleView.setLocked(false);
                        puzzleView.setTouchEnable(false);
                        hideSaveControl();
                        showColorPanel();
                        slideDown(toolsList);
                        slideUp(changeBackgroundLayout);
                        constrainPuzzleTo(changeBackgroundLayout);
                        // Mode 0 means a plain color, so the color is read off the ColorDrawable.
                        // Mode 2, or any other ColorDrawable, is stored as an image drawable, and
                        // a GradientDrawable is kept with both flags cleared. If nothing matches,
                        // backgroundState keeps whatever it held before.
                        if (puzzleView.getBackgroundResourceMode() == 0) {
                            PuzzleBackground backgroundstate = this.backgroundState;
                            backgroundstate.isColor = true;
                            backgroundstate.isImage = false;
                            backgroundstate.value = ((ColorDrawable) puzzleView.getBackground()).getColor();
                        } else if (puzzleView.getBackgroundResourceMode() == 2 || puzzleView.getBackground() instanceof ColorDrawable) {
                            PuzzleBackground backgroundstate = this.backgroundState;
                            backgroundstate.isImage = true;
                            backgroundstate.isColor = false;
                            backgroundstate.drawable = puzzleView.getBackground();
                        } else if (puzzleView.getBackground() instanceof GradientDrawable) {
                            PuzzleBackground backgroundstate = this.backgroundState;
                            backgroundstate.isImage = false;
                            backgroundstate.isColor = false;
                            backgroundstate.drawable = puzzleView.getBackground();
                        }
                }
            } else {
                // Sticker panel: the tools strip goes down, then the sticker fragment is shown or
                // created before the panel slides up.
                slideDown(toolsList);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                stickerFragment = (StickerCategoryFragment)supportFragmentManager
                        .findFragmentByTag("mytag");
                // With no fragment found, a new one is created with tab position "0" and hex "no",
                // placed in the sticker container and pushed on the back stack. Otherwise the
                // existing fragment is shown again. Either way it receives the shared
                // fragmentCallback.
                if (stickerFragment == null) {
                    stickerFragment = new StickerCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tabposition", "0");
                    bundle.putString("hex", "no");
                    stickerFragment.setArguments(bundle);
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    backStackRecord.replace(R.id.sticker_grid_fragment_container, stickerFragment, null);
                    if (!backStackRecord.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    } else {
                        backStackRecord.addToBackStack(null);
                        backStackRecord.commit();
                        StickerCategoryFragment stickercategoryfragment4 = stickerFragment;
                        if (fragmentCallback == null) {
                            fragmentCallback = new PuzzleFragmentCallback(this);
                        }

                        stickercategoryfragment4.listener = fragmentCallback;
                    }
                } else {
                    if (fragmentCallback == null) {
                        fragmentCallback = new PuzzleFragmentCallback(this);
                    }

                    stickerFragment.listener = fragmentCallback;
                    FragmentManager supportFragmentManager1 = getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager1.beginTransaction();
                    backStackRecord.show(stickerFragment);
                    backStackRecord.commit();
                }

                // The same layout, ratio, radian and padding snapshot as in the layout cases is
                // taken here, even though no layout list is shown.
                puzzleView.setLocked(false);
                puzzleView.setTouchEnable(false);
                puzzleLayout = puzzleView.getPuzzleLayout();
                aspectRatio = puzzleView.getAspectRatio();
                pieceRadian = puzzleView.getPieceRadian();
                piecePadding = puzzleView.getPiecePadding();
                puzzleList.scrollToPosition(0);
                slideUp(stickerLayout);
                // 0 is View.VISIBLE, revealing the container that holds the sticker grid fragment.
                stickerGridContainer.setVisibility(0);
            }
        } else {
            // Text tool: starts the text editor through TaskLauncher, routes its events to an
            // ObjectAdapter and reveals the add-text button, which the text branch of
            // onBackPressed hides again.
            puzzleView.setTouchEnable(false);
            hideSaveControl();
            puzzleView.setLocked(false);
            stickerEditor = TaskLauncher.startTask(this);
            stickerEditor.listener = new ObjectAdapter(this, 24);
            slideDown(toolsList);
            slideUp(textControlLayout);
            addTextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the PuzzleView to the largest box of the given ratio that fits the wrapper's height
     * and the screen width. With r = ratio.getRatio(), a 1080 px screen and a 1200 px wrapper, a
     * taller-than-wide ratio with r 0.75 gives width 900, under 1080, so 900 x 1200. A wider ratio
     * with r 1.5 gives height 1080 / 1.5 = 720, within 1200, so 1080 x 720.
     */
    @Override
    public final void onAspectRatioChanged(AspectRatio ratio) {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int[] imageSize;
        // The wrapper must already be laid out: a height of 0 makes both branches produce a 0 x 0
        // box.
        int height = wrapPuzzleLayout.getHeight();

        // Square ratios fall to the second branch, since height is not greater than width there.
        if (ratio.height > ratio.width) {
            int width = (int)(ratio.getRatio() * height);
            if (width < point.x) {
                imageSize = new int[]{width, height};
            } else {
                // When the full-height width would reach the screen edge, width is capped at the
                // screen and height recomputed. With r 0.95, 1200 x 0.95 = 1140 is not under 1080,
                // so height becomes 1080 / 0.95 = 1136, giving 1080 x 1136.
                height = (int)((point.x) / ratio.getRatio());
                imageSize = new int[]{point.x, height};
            }
        } else {
            int fittedHeight = (int)((point.x) / ratio.getRatio());

            // If the screen-wide box is too tall, height is capped instead. With a 600 px wrapper
            // and r 1.5, 720 exceeds 600, so width becomes 1.5 x 600 = 900, giving 900 x 600.
            if (fittedHeight <= height) {
                imageSize = new int[]{point.x, fittedHeight};
            } else {
                int width = (int)(ratio.getRatio() * height);

                imageSize = new int[]{width, height};
            }
        }

        puzzleView.setLayoutParams(new ConstraintLayout.LayoutParams(imageSize[0], imageSize[1]));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(wrapPuzzleLayout);
        // ConstraintSet side 3 is top, 1 left, 4 bottom and 2 right; tying all four to the wrapper
        // centres the resized view inside it.
        constraintSet.connect(puzzleView.getId(), 3, wrapPuzzleLayout.getId(), 3, 0);
        constraintSet.connect(puzzleView.getId(), 1, wrapPuzzleLayout.getId(), 1, 0);
        constraintSet.connect(puzzleView.getId(), 4, wrapPuzzleLayout.getId(), 4, 0);
        constraintSet.connect(puzzleView.getId(), 2, wrapPuzzleLayout.getId(), 2, 0);
        constraintSet.applyTo(wrapPuzzleLayout);
        // The ratio is handed to the view only after its new size and constraints are applied.
        puzzleView.setAspectRatio(ratio);
    }

    @Override
    public final void onSaveRequested(String s) {
        new PuzzleAsyncTask(this, 0).execute(s);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        puzzleView.replace(bitmap);
    }

    @Override
    public final void onDone() {
        // AppConstants.bitmap must already be set when onDone is called.
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(getResources(),
                AppConstants.bitmap));
        puzzleView.addSticker(sticker);
    }

    @Override
    public final void onPermissionResult(boolean flag) {
        // Both the rendered view and createStickerBitmap's output go to SaveCollageTask. A denied
        // permission saves nothing.
        if (flag) {
            // The full view rendering goes first and the sticker layer second, in the order
            // SaveCollageTask receives them.
            Bitmap viewBitmap = AppConstants.getBitmapFromView(puzzleView);
            Bitmap bitmap = puzzleView.createStickerBitmap();

            new SaveCollageTask(this).execute(viewBitmap, bitmap);
        }
    }

    /**
     * Applies a chosen background and records its kind in the view's resource mode: 0 for a color,
     * 2 for an image drawable loaded through MediaTask, and 1 for a resource id held in value. The
     * value field holds a color in one case and a resource id in the other, so isColor must match
     * what value holds.
     */
    public final void applyBackground(PuzzleBackground backgroundState) {
        if (backgroundState.isColor) {
            puzzleView.setBackgroundColor(backgroundState.value);
            puzzleView.setBackgroundResourceMode(0);
        } else {
            if (backgroundState.drawable != null) {
                puzzleView.setBackgroundResourceMode(2);
                new MediaTask(this, backgroundState, 1).execute(new Void[0]);
            } else {
                puzzleView.setBackgroundResource(backgroundState.value);
                puzzleView.setBackgroundResourceMode(1);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        int n = this.editState;

        if (n == 0) {
            super.onBackPressed();
        } else {
            int i;

            try {
                n = Ordinals.of(n);
                if (n != 0) {
                    if (n != 2) {
                        if (n != 4) {
                            if (n != 7) {
                                if (n != 23) {
                                    switch (n) {
                                        // Layout-panel cancel: puts the saved layout back, then
                                        // padding and radian, then runs onAspectRatioChanged so
                                        // the view is resized to the saved ratio as well as told
                                        // about it.
                                        case 15:
                                        case 16:
                                        case 17:
                                            slideDown(changeLayoutPanel);
                                            slideUp(toolsList);
                                            showSaveControl();
                                            resetLayoutConstraints();
                                            puzzleView.updateLayout(puzzleLayout);
                                            puzzleView.setPiecePadding(piecePadding);
                                            puzzleView.setPieceRadian(pieceRadian);
                                            editState = 1;
                                            Display display = getWindowManager().getDefaultDisplay();
                                            Point point = new Point();
                                            display.getSize(point);
                                            onAspectRatioChanged(aspectRatio);
                                            puzzleView.setAspectRatio(aspectRatio);
                                            puzzleView.setLocked(true);
                                            puzzleView.setTouchEnable(true);
                                            return;
                                        // Background cancel re-applies the snapshot taken in
                                        // onToolSelected with the same three modes as
                                        // applyBackground, but sets a stored drawable directly
                                        // instead of loading it again.
                                        case 18:
                                            slideUp(toolsList);
                                            slideDown(changeBackgroundLayout);
                                            puzzleView.setLocked(true);
                                            puzzleView.setTouchEnable(true);
                                            if (backgroundState.isColor) {
                                                puzzleView.setBackgroundResourceMode(0);
                                                puzzleView.setBackgroundColor(backgroundState.value);
                                            } else {
                                                if (backgroundState.isImage) {
                                                    puzzleView.setBackgroundResourceMode(2);
                                                    puzzleView.setBackground(backgroundState.drawable);
                                                } else {
                                                    puzzleView.setBackgroundResourceMode(1);
                                                    if (backgroundState.drawable == null) {
                                                        puzzleView.setBackgroundResource(backgroundState.value);
                                                    } else {
                                                        puzzleView.setBackground(backgroundState.drawable);
                                                    }
                                                }
                                            }

                                            showSaveControl();
                                            resetLayoutConstraints();
                                            editState = 1;
                                            return;
                                        default:
                                            super.onBackPressed();
                                            return;
                                    }
                                }

                                // Piece-control cancel: hides the done button, resets the strip's
                                // bottom margin to 0, and clears both the current and previous
                                // handling piece so no piece stays highlighted after the redraw.
                                doneFrame.setVisibility(View.GONE);
                                slideDown(pieceControlList);
                                slideUp(toolsList);
                                showSaveControl();
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pieceControlList.getLayoutParams();
                                layoutParams.bottomMargin = 0;
                                pieceControlList.setLayoutParams(layoutParams);
                                editState = 1;
                                puzzleView.setHandlingPiece(null);
                                puzzleView.setPreviousHandlingPiece(null);
                                puzzleView.invalidate();
                                editState = 1;
                                return;
                            }

                            // Sticker cancel: with the fragment visible, its listener's
                            // addFragment runs and the panel closes while the view stays unlocked.
                            // Without a visible fragment, the press asks whether to discard the
                            // collage.
                            if (stickerFragment != null && stickerFragment.isVisible()) {
                                stickerFragment.listener.addFragment();
                                slideDown(stickerLayout);
                                slideUp(toolsList);
                                puzzleView.setLocked(false);
                            } else {
                                showDiscardDialog();
                            }
                            return;
                        } else {
                            slideUp(toolsList);
                            slideDown(filterPanel);
                            puzzleView.setLocked(true);
                            puzzleView.setTouchEnable(true);

                            // Filter cancel copies the saved drawables back by index.
                            // pieceDrawables must be in getPuzzlePieces order and must not hold
                            // more entries than there are pieces, or the lookup throws and the
                            // exception is printed.
                            for (i = 0; i < pieceDrawables.size(); i++) {
                                ((PuzzlePiece) puzzleView.getPuzzlePieces().get(i)).setDrawable((Drawable) pieceDrawables.get(i));
                            }

                            puzzleView.invalidate();
                            showSaveControl();
                            editState = 1;
                        }
                    } else {
                        // Text cancel removes every sticker from the view, not only the text added
                        // while the panel was open, and clears the handled sticker before the
                        // panel slides away.
                        if (!puzzleView.getStickers().isEmpty()) {
                            puzzleView.getStickers().clear();
                            puzzleView.setHandlingSticker(null);
                        }
                        slideDown(textControlLayout);
                        addTextButton.setVisibility(View.GONE);
                        puzzleView.setHandlingSticker(null);
                        slideUp(toolsList);
                        showSaveControl();
                        puzzleView.setLocked(true);
                        editState = 1;
                        puzzleView.setTouchEnable(true);
                    }
                } else {
                    // Ordinal 0 asks before discarding the collage instead of leaving at once.
                    showDiscardDialog();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Runs an action on the selected piece, chosen by mode - 1: 4 starts PuzzleAsyncTask mode 2, 6
     * opens the crop dialog, 19 rotates, 20 and 21 mirror, and 22 opens CollageAlbumActivity with
     * 1 and "change". Other values do nothing.
     */
    public final void onEditAction(int mode) {

        if (mode == 0) {
            throw null;
        }
        switch (mode-1) {
            case 4:
               try {
                    new  PuzzleAsyncTask(this, 2).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:

                try {
                    // Crop needs a handling piece whose drawable is a BitmapDrawable. Without one,
                    // the exception is printed and no dialog opens.
                    Bitmap bitmap = ((BitmapDrawable) puzzleView.getHandlingPiece().drawable).getBitmap();
                    CropDialogFragment cropDialog = new CropDialogFragment();
                    cropDialog.bitmap = bitmap;
                    cropDialog.bitmapCallback = this;
                    cropDialog.show(getSupportFragmentManager(), "CropDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 19:
                 {
                    // Rotation works on the piece's own matrix in three steps: turn 90 degrees
                    // about the centre of its area, scale back up if the turn left it below the
                    // minimum scale, then shift it so the image covers the area again.
                    PuzzleView view = puzzleView;
                    PuzzlePiece piece = view.handlingPiece;
                    if (piece != null) {
                        float x = piece.area.centerX();
                        float y = piece.area.centerY();
                        Matrix matrix = piece.matrix;
                        matrix.postRotate(90.0F, x, y);
                        // Scale the rotated piece back up if it no longer covers its area
                        float scale = MatrixUtils.getMinMatrixScale(piece);
                        if (MatrixUtils.getMatrixScale(matrix) < scale) {
                            PointF p = new PointF();
                            piece.updateMappedBounds();
                            PointF center = piece.mappedCenterPoint;
                            RectF bounds = piece.mappedBounds;
                            center.x = bounds.centerX();
                            center.y = bounds.centerY();
                            p.set(center);
                            float currentScale = MatrixUtils.getMatrixScale(matrix);
                            // For example, a minimum of 1.2 and a current scale of 1.0 scale by
                            // 1.2 about the mapped bounds' centre, landing exactly on the minimum.
                            matrix.postScale(scale / currentScale, scale / currentScale, p.x, p.y);
                        }
                        // Shift the piece so that it still fills its area after rotation
                        float angle = piece.getMatrixAngle();
                        Matrix temp = MatrixUtils.tempMatrix;
                        temp.reset();
                        temp.setRotate(-angle);
                        float[] dst = new float[8];
                        float[] r = new float[8];
                        matrix.mapPoints(piece.mappedDrawablePoints, piece.drawablePoints);
                        temp.mapPoints(dst, piece.mappedDrawablePoints);
                        temp.mapPoints(r, MatrixUtils.getCornersFromRect(piece.area.getAreaRect()));
                        if (!MatrixUtils.trapToRect(dst).contains(MatrixUtils.trapToRect(r))) {
                            temp.reset();
                            temp.setRotate(-piece.getMatrixAngle());
                            matrix.mapPoints(piece.mappedDrawablePoints, piece.drawablePoints);
                            float[] d = Arrays.copyOf(piece.mappedDrawablePoints, piece.mappedDrawablePoints.length);
                            float[] e = MatrixUtils.getCornersFromRect(piece.area.getAreaRect());
                            temp.mapPoints(d);
                            temp.mapPoints(e);
                            RectF dstRect = MatrixUtils.trapToRect(d);
                            RectF rf2 = MatrixUtils.trapToRect(e);
                            // A positive left or top gap means the image starts inside the area
                            // and must move left or up; a negative right or bottom gap means it
                            // ends inside and must move right or down. At angle 0 with gaps 10, 0,
                            // 0 and -5, vals become 10, 0, 0, -5 and the translate is (-10, 5).
                            float dl = dstRect.left - rf2.left;
                            float dt = dstRect.top - rf2.top;
                            float dr = dstRect.right - rf2.right;
                            float db = dstRect.bottom - rf2.bottom;
                            float[] vals = {(dl <= 0.0F) ? 0.0F : dl, (dt <= 0.0F) ? 0.0F : dt, (dr >= 0.0F) ? 0.0F : dr, (db >= 0.0F) ? 0.0F : db};
                            temp.reset();
                            // The corrections are turned back by the piece angle so the shift is
                            // applied in view coordinates.
                            temp.setRotate(piece.getMatrixAngle());
                            temp.mapPoints(vals);
                            piece.translate(-(vals[0] + vals[2]), -(vals[1] + vals[3]));
                        }
                        // Each transform case ends by calling record() on the piece and redrawing;
                        // with no handling piece, the action is ignored.
                        view.handlingPiece.record();
                        view.invalidate();
                    }
                }
                 return;

            case 20:
                {
                    PuzzleView view = puzzleView;
                    PuzzlePiece piece = view.handlingPiece;
                    if (piece != null) {
                        float x = piece.area.centerX();
                        float y = piece.area.centerY();
                        // Scaling x by -1 about the area centre mirrors the piece horizontally in
                        // place, keeping it over its own cell.
                        piece.matrix.postScale(-1.0F, 1.0F, x, y);
                        view.handlingPiece.record();
                        view.invalidate();
                    }
                }
                return;

            case 21:
                {
                    PuzzleView view = puzzleView;
                    PuzzlePiece piece = view.handlingPiece;
                    if (piece != null) {
                        float x = piece.area.centerX();
                        float y = piece.area.centerY();
                        // Scaling y by -1 about the area centre mirrors the piece vertically in
                        // place.
                        piece.matrix.postScale(1.0F, -1.0F, x, y);
                        view.handlingPiece.record();
                        view.invalidate();
                    }
                }
                return;

                case 22:
                CollageAlbumActivity.start(this, 1, "change");
                return;
                default:break;
        }
    }

    /**
     * Selects the color tab. Its list is shown, scrolled to the start with no highlighted item,
     * and the tab gets the pressed background and white text. The radian and blur lists are hidden
     * and their tabs reset to no background and black text.
     */
    public final void showColorPanel() {
        colorList.setVisibility(View.VISIBLE);
        colorTab.setBackgroundResource(R.drawable.ic_press_button_01);
        colorTab.setTextColor(i0.h_2.b(this, R.color.white));
        colorList.scrollToPosition(0);
        ((BackgroundAdapter) colorList.getAdapter()).selectedIndex = -1;
        colorList.getAdapter().notifyDataSetChanged();
        radianList.setVisibility(View.GONE);
        radianTab.setBackgroundResource(0);
        radianTab.setTextColor(i0.h_2.b(this, R.color.black));
        backgroundList.setVisibility(View.GONE);
        blurTab.setBackgroundResource(0);
        blurTab.setTextColor(i0.h_2.b(this, R.color.black));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.puzzle_layout);
        getWindow().setBackgroundDrawable(null);
        // 48 is SOFT_INPUT_ADJUST_NOTHING, so below API 26 the keyboard neither resizes nor pans
        // this layout.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        decorView.setSystemUiVisibility(8);
        AppConstants.currentFeature = "Puzzle";
        currentInstance = this;
        stickerGridContainer = (FrameLayout) findViewById(R.id.sticker_grid_fragment_container);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        findViewById(R.id.exitEditMode).setOnClickListener(new PuzzleClickListener(this, 0));
        doneFrame = (FrameLayout) findViewById(R.id.done_framlayout);
        doneText = (TextView) findViewById(R.id.done_gone);
        loadingView = (RelativeLayout) findViewById(R.id.loadingView);
        puzzleView = (PuzzleView) findViewById(R.id.puzzle_view);
        wrapPuzzleLayout = (ConstraintLayout) findViewById(R.id.wrapPuzzleView);
        filterPanel = (ConstraintLayout) findViewById(R.id.filterLayout);
        filterList = (RecyclerView) findViewById(R.id.rvFilterView);
        bannerAdsLayout = (LinearLayout) findViewById(R.id.bannerAdsLayout);
        toolsList = (RecyclerView) findViewById(R.id.rvConstraintTools);
        // Orientation 0 is horizontal and false means not reversed; the other strips below use the
        // same setup.
        toolsList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        toolsList.setAdapter(toolsAdapter);
        pieceControlList = (RecyclerView) findViewById(R.id.rvPieceControl);
        pieceControlList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        pieceControlList.setAdapter(pieceControlAdapter);
        borderSeekBar = (SeekBar) findViewById(R.id.sk_border);
        borderSeekBar.setOnSeekBarChangeListener(seekBarListener);
        radiusSeekBar = (SeekBar) findViewById(R.id.sk_border_radius);
        radiusSeekBar.setOnSeekBarChangeListener(seekBarListener);

        try {
            AppConstants.reset();
            // Both arrays come from the launching intent's extras. Each id becomes a content URI
            // by appending it as the last path segment of the external images collection. Missing
            // extras are caught and printed.
            long[] photoIds = getIntent().getExtras().getLongArray("photo_id_list");
            int[] orientations = getIntent().getExtras().getIntArray("photo_orientation_list");
            photoPaths = new ArrayList();

            for (int i = 0; i < photoIds.length; i++) {
                long id = photoIds[i];
                int ori = orientations[i];

                Uri myUri = Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(id));
                photoPaths.add(myUri + "");
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The first layout offered for this many photos is the starting layout; the same list
        // fills the layout picker further down.
        puzzleLayout = (PuzzleLayout) AppConstants.getPuzzleLayouts(photoPaths.size()).get(0);
        puzzleView.setPuzzleLayout(puzzleLayout);
        puzzleView.setTouchEnable(true);
        puzzleView.setNeedDrawLine(false);
        puzzleView.setNeedDrawOuterLine(false);
        puzzleView.setLineSize(4);
        // The starting padding of 6 and radian of 15 are what the border panel's seek bars show
        // until the user changes them.
        puzzleView.setPiecePadding(6.0F);
        puzzleView.setPieceRadian(15.0F);
        puzzleView.setLineColor(i0.h_2.b(this, R.color.white));
        puzzleView.setSelectedLineColor(i0.h_2.b(this, R.color.colorAccent));
        puzzleView.setHandleBarColor(i0.h_2.b(this, R.color.colorAccent));
        puzzleView.setAnimateDuration(300);
        puzzleView.setOnPieceSelectedListener(new PuzzleFragmentCallback(this));
        puzzleView.setOnPieceUnSelectedListener(new PuzzleFragmentCallback(this));
        doneText.setOnClickListener(new PuzzleClickListener(this, 1));
        saveControlLayout = (ConstraintLayout) findViewById(R.id.saveControl);
        // Queued on the view's message queue, so it runs after onCreate returns instead of inside
        // it.
        puzzleView.post(new PuzzleLoadRunnable(this, 0));
        findViewById(R.id.imgCloseLayout).setOnClickListener(this.clickListener);
        findViewById(R.id.imgSaveLayout).setOnClickListener(this.clickListener);
        findViewById(R.id.imgCloseSticker).setOnClickListener(clickListener);
        findViewById(R.id.imgCloseFilter).setOnClickListener(clickListener);
        findViewById(R.id.imgCloseBackground).setOnClickListener(clickListener);
        findViewById(R.id.imgSaveSticker).setOnClickListener(clickListener);
        findViewById(R.id.imgCloseText).setOnClickListener(clickListener);
        findViewById(R.id.imgSaveText).setOnClickListener(clickListener);
        findViewById(R.id.imgSaveFilter).setOnClickListener(clickListener);
        findViewById(R.id.imgSaveBackground).setOnClickListener(clickListener);
        changeLayoutPanel = (ConstraintLayout) findViewById(R.id.changeLayoutLayout);
        borderPanel = (LinearLayout) findViewById(R.id.change_border);
        layoutTab = (TextView) findViewById(R.id.tv_change_layout);
        layoutTab.setOnClickListener(clickListener);
        borderTab = (TextView) findViewById(R.id.tv_change_border);
        borderTab.setOnClickListener(clickListener);
        ratioTab = (TextView) findViewById(R.id.tv_change_ratio);
        ratioTab.setOnClickListener(clickListener);
        colorTab = (TextView) findViewById(R.id.tv_color);
        colorTab.setOnClickListener(clickListener);
        radianTab = (TextView) findViewById(R.id.tv_radian);
        radianTab.setOnClickListener(clickListener);
        blurTab = (TextView) findViewById(R.id.tv_blur);
        blurTab.setOnClickListener(clickListener);
        // The adapter starts with empty lists and index 0, then its items are replaced by the
        // layouts for the photo count, and bitmaps is set to null before the refresh.
        PuzzleAdapter adapter = new PuzzleAdapter();
        adapter.bitmaps = new ArrayList<>();
        adapter.items = new ArrayList<>();
        adapter.selectedIndex = 0;
        puzzleList = (RecyclerView) findViewById(R.id.puzzleList);
        puzzleList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        puzzleList.setAdapter(adapter);

        adapter.items = AppConstants.getPuzzleLayouts(photoPaths.size());
        adapter.bitmaps = null;
        adapter.notifyDataSetChanged();
        adapter.activity = this;
        // Ratio picks reach this activity through the adapter's listener field.
        RatioAdapter ratioAdapter = new RatioAdapter(0);
        ratioAdapter.listener = this;
        radioList = (RecyclerView) findViewById(R.id.radioLayout);
        radioList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        radioList.setAdapter(ratioAdapter);
        textControlLayout = (ConstraintLayout) findViewById(R.id.textControl);
        addTextButton = (ImageView) findViewById(R.id.addNewText_puzzel);
        addTextButton.setVisibility(View.GONE);
        addTextButton.setOnClickListener(new PuzzleClickListener(this, 2));
        stickerLayout = (ConstraintLayout) findViewById(R.id.stickerLayout);
        ((TextView) findViewById(R.id.save)).setOnClickListener(new PuzzleClickListener(this, 3));

        // Five sticker handle icons are built in a fixed order, each with its own event. If setup
        // fails, the exception is printed and the view is left without icons or the operation
        // listener.
        try {
            Drawable drawable = i0.d_2.b(this, R.drawable.sticker_ic_close_white_18dp);
            StickerIcon sticker = new StickerIcon(drawable, 0, "REMOVE");
            sticker.iconEvent = new IconEvent(5);
            drawable = i0.d_2.b(this, R.drawable.ic_sticker_ic_scale_black_18dp);
            StickerIcon sticker2 = new StickerIcon(drawable, 3, "ZOOM");
            sticker2.iconEvent = new IconEvent(6);
            drawable = i0.d_2.b(this, R.drawable.ic_sticker_ic_flip_black_18dp);
            StickerIcon sticker3 = new StickerIcon(drawable, 1, "FLIP");
            sticker3.iconEvent = new FlipEvent();
            drawable = i0.d_2.b(this, R.drawable.ic_rotate_black_18dp);
            StickerIcon sticker4 = new StickerIcon(drawable, 3, "ROTATE");
            sticker4.iconEvent = new IconEvent(6);
            drawable = i0.d_2.b(this, R.drawable.ic_edit_black_18dp);
            StickerIcon sticker5 = new StickerIcon(drawable, 1, "EDIT");
            sticker5.iconEvent = new EditEvent();
            puzzleView.setIcons(Arrays.asList(new StickerIcon[]{sticker, sticker2, sticker3, sticker4, sticker5}));
            puzzleView.setConstrained(true);
            puzzleView.setOnStickerOperationListener(stickerOperationListener);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        changeBackgroundLayout = (ConstraintLayout) findViewById(R.id.changeBackgroundLayout);
        puzzleLayoutContainer = (ConstraintLayout) findViewById(R.id.puzzle_layout);
        changeLayoutPanel.setAlpha(0.0F);
        stickerLayout.setAlpha(0.0F);
        textControlLayout.setAlpha(0.0F);
        filterPanel.setAlpha(0.0F);
        changeBackgroundLayout.setAlpha(0.0F);
        pieceControlList.setAlpha(0.0F);
        puzzleLayoutContainer.post(new PuzzleLoadRunnable(this, 1));
        (new Handler()).postDelayed(new PuzzleLoadRunnable(this, 2), 1000L);
        SharedPreferences.Editor editor = this.getApplicationContext()
                .getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
        // The stored keyboard height is reset to 0 each time this screen is created.
        editor.putInt("height_of_keyboard", 0);
        editor.apply();
        // Clears the not-touchable flag and hides the loading view, so the screen starts
        // interactive.
        setLoading(false);

        int whiteColor = Color.parseColor("#ffffff");
        // The background snapshot begins as a white color, matching what a first cancel would
        // restore.
        backgroundState = new PuzzleBackground(whiteColor, 0);
        colorList = (RecyclerView) findViewById(R.id.colorList);
        getApplicationContext();
        colorList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        colorList.setHasFixedSize(true);
        colorList.setAdapter(new BackgroundAdapter(getApplicationContext(), this));
        radianList = (RecyclerView) findViewById(R.id.radianList);
        getApplicationContext();
        radianList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        radianList.setHasFixedSize(true);
        radianList.setAdapter(new BackgroundAdapter(this.getApplicationContext(), this, 0));
        backgroundList = (RecyclerView) findViewById(R.id.backgroundList);
        getApplicationContext();
        backgroundList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        backgroundList.setHasFixedSize(true);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point out = new Point();
        defaultDisplay.getSize(out);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) puzzleView.getLayoutParams();
        // The PuzzleView starts as a square as wide as the screen, matching the 1:1 ratio set
        // next, for example 1080 x 1080 on a 1080 px display.
        layoutParams.width = layoutParams.height = out.x;
        puzzleView.setLayoutParams(layoutParams);
        aspectRatio = new AspectRatio(1, 1);
        puzzleView.setAspectRatio(new AspectRatio(1, 1));
        // 1 is the main-tools state that each back branch returns to after closing a panel.
        editState = 1;

        try {
            // Registers imageLoadCallback for the native image library's loads; a failure is
            // printed and setup continues.
            CGENativeLibrary.setLoadImageCallback(imageLoadCallback, null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        secondInstance = this;

        // The banner is considered only for non-premium users and when
        // CollageApplication.getIsAdsTypeNo() is false; otherwise the banner layout is hidden.
        if (!AppUtils.isPremium(this)) {
            if (!CollageApplication.getIsAdsTypeNo()) {

                // Scans the remote ad units for "banner_collage_edit_screen". When that unit is
                // enabled and its frequency exceeds the counter in CollageApplication, a banner is
                // built and the counter rises by one. With frequency 3 and a counter starting at
                // 0, the first three openings load a banner.
                for (int i = 0; i < ListSizeHelper.getAdUnitCount(SplashActivity.Companion); i++) {


                    if(((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("banner_collage_edit_screen")) {

                        if(((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getFrequency() > CollageApplication.getPuzzleCollageActivityFrequency()) {
                                bannerAdsLayout.setVisibility(View.GONE);
                                String idAds = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getIdAds();
                                adView = new AdView(this);
                                adView.setAdUnitId(idAds);
                                bannerAdsLayout.addView(adView);
                                adView.setAdListener(new BannerAdListener(this,1));
                                n2.f_2 adConfig = new n2.f_2(22);
                                AdRequest adRequest = new AdRequest(adConfig);
                                Display display = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                display.getMetrics(outMetrics);
                                float widthPixels = outMetrics.widthPixels;
                                float density = outMetrics.density;
                                // The ad width in dp is the pixel width divided by density; 1080
                                // px at density 2.625 gives 411.43, which the cast turns into 411.
                                int adWidth = (int) (widthPixels / density);
                                AdSize adSize = AdSize.i;
                                AdSize adSize1 = zzbzk.zzc(this, adWidth, 50, 0);
                                adSize1.d = true;
                                adView.setAdSize(adSize1);
                                adView.loadAd(adRequest);

                                CollageApplication.setPuzzleCollageActivityFrequency(CollageApplication.getPuzzleCollageActivityFrequency() + 1);
                            }
                            else {
                                bannerAdsLayout.setVisibility(View.GONE);
                            }
                        }
                        else {
                            bannerAdsLayout.setVisibility(View.GONE);
                        }

                    }
                    else {
                        bannerAdsLayout.setVisibility(View.GONE);
                    }
                }

            } else {
                bannerAdsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            puzzleView.clearPieces();
            PuzzleLayout layout = puzzleView.puzzleLayout;
            if (layout != null) {
                layout.reset();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Selects the border tab. The seek bars are set from the view's current values, truncated to
     * int, so a padding of 6.5 shows as 6.
     */
    public final void showBorderPanel() {
        borderPanel.setVisibility(View.VISIBLE);
        borderTab.setBackgroundResource(R.drawable.ic_press_button_01);
        borderTab.setTextColor(i0.h_2.b(this, R.color.white));
        puzzleList.setVisibility(View.GONE);
        layoutTab.setBackgroundResource(0);
        layoutTab.setTextColor(i0.h_2.b(this, R.color.black));
        radioList.setVisibility(View.GONE);
        ratioTab.setBackgroundResource(0);
        ratioTab.setTextColor(i0.h_2.b(this, R.color.black));
        radiusSeekBar.setProgress((int) puzzleView.getPieceRadian());
        borderSeekBar.setProgress((int) puzzleView.getPiecePadding());
    }

    /**
     * Selects the layout tab, hides the border controls and ratio list, and resets their tabs to
     * no background and black text.
     */
    public final void showLayoutPanel() {
        puzzleList.setVisibility(View.VISIBLE);
        layoutTab.setBackgroundResource(R.drawable.ic_press_button_01);
        layoutTab.setTextColor(i0.h_2.b(this, R.color.white));
        borderPanel.setVisibility(View.GONE);
        borderTab.setBackgroundResource(0);
        borderTab.setTextColor(i0.h_2.b(this, R.color.black));
        radioList.setVisibility(View.GONE);
        ratioTab.setBackgroundResource(0);
        ratioTab.setTextColor(i0.h_2.b(this, R.color.black));
    }


    /**
     * Selects the ratio tab, hiding the layout list and border controls and resetting their tabs
     * to the unselected look.
     */
    public final void showRatioPanel() {
        radioList.setVisibility(View.VISIBLE);
        ratioTab.setTextColor(i0.h_2.b(this, R.color.white));
        ratioTab.setBackgroundResource(R.drawable.ic_press_button_01);
        puzzleList.setVisibility(View.GONE);
        layoutTab.setBackgroundResource(0);
        layoutTab.setTextColor(i0.h_2.b(this, R.color.black));
        borderPanel.setVisibility(View.GONE);
        borderTab.setBackgroundResource(0);
        borderTab.setTextColor(i0.h_2.b(this, R.color.black));

    }


    /**
     * Discard confirmation: the positive button goes to DialogClickListener and the negative one
     * to DialogDismissListener.
     */
    public final void showDiscardDialog() {
        (new AlertDialog.Builder(this)).setMessage(R.string.dialog_discard_title).setPositiveButton(R.string.discard, new DialogClickListener(this, 1)).setNegativeButton("Cancel", new DialogDismissListener(1)).create().show();
    }

    /**
     * Pins the wrapper's left and right to the container and its bottom to the top of the tools
     * strip (ConstraintSet 1 left, 2 right, 3 top, 4 bottom), the main-screen arrangement; the top
     * constraint is left as it was.
     */
    public final void resetLayoutConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(puzzleLayoutContainer);
        constraintSet.connect(wrapPuzzleLayout.getId(), 1, puzzleLayoutContainer.getId(), 1, 0);
        constraintSet.connect(wrapPuzzleLayout.getId(), 4, toolsList.getId(), 3, 0);
        constraintSet.connect(wrapPuzzleLayout.getId(), 2, puzzleLayoutContainer.getId(), 2, 0);
        constraintSet.applyTo(puzzleLayoutContainer);
    }

    /**
     * 16 is FLAG_NOT_TOUCHABLE, so while loading the window ignores touches and the loading view
     * covers the screen.
     */
    public final void setLoading(boolean flag) {

        if (flag) {
            getWindow().setFlags(16, 16);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(16);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as resetLayoutConstraints, but the wrapper's bottom is tied to the top of the given
     * panel, so the collage sits above it.
     */
    public final void constrainPuzzleTo(ConstraintLayout layout) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(puzzleLayoutContainer);
        constraintSet.connect(wrapPuzzleLayout.getId(), 1, puzzleLayoutContainer.getId(), 1, 0);
        constraintSet.connect(wrapPuzzleLayout.getId(), 4, layout.getId(), 3, 0);
        constraintSet.connect(wrapPuzzleLayout.getId(), 2, puzzleLayoutContainer.getId(), 2, 0);
        constraintSet.applyTo(puzzleLayoutContainer);
    }

    public final void showSaveControl() {
        saveControlLayout.setVisibility(View.VISIBLE);
    }

    public final void hideSaveControl() {
        saveControlLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity finishes itself on resume whenever MainActivity.isInForeground is true.
        if (MainActivity.isInForeground) {
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Animates translationY from 0 to the view's current height, moving it below its resting
     * place. An unmeasured view has height 0 and does not move.
     */
    public void slideDown(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0F, (float) view.getHeight()}).start();
    }

    /**
     * Animates translationY from the view's height back to 0, which assumes the view starts out of
     * place at that height.
     */
    public void slideUp(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getHeight(), 0.0F}).start();
    }
}
