/*
 * Listens to seek bars on several editing screens and applies each change straight to the owning
 * screen, passed in as an untyped target and cast according to kind. Kinds 1, 3 and 4 and any kind
 * outside 0 to 4 react while the thumb moves, resizing a brush, margins or puzzle spacing. Kinds
 * 0, 2 and 4 and the out-of-range kinds act when the touch ends, running a blur, a beauty filter
 * or a reset of the drawing path and paint. A target whose class does not fit its kind fails with
 * ClassCastException on the first event that kind handles.
 */
package bf;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.text.MessageFormat;

import app.beauty.BeautyFragment;

import app.collage.background.InstagramFragment;

import p9.Checks;

import pf.MosaicFragment;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.features.mosaic.MosaicView;
import photo.collage.maker.selfie.beautycamera.features.splash.SplashView;

import app.editor.SplashDialog;

/**
 * Seek bar listener shared by several editing screens; {@code kind} selects
 * the screen that {@code target} belongs to.
 */
public final class ProgressListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Chooses the branch in both callbacks and never changes after construction.
     */
    public final int kind;
    public final Object target;

    /**
     * The integer comes after the target; nothing here checks that the target's class fits the
     * kind.
     */
    public ProgressListener(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        switch (kind) {

            case 0:
                break;

            case 2:
                break;

            // The default label sits mid-switch but still only catches kinds with no case of their
            // own, such as 5; those targets must be SplashDialog.
            default:
                SplashDialog splashDialog = (SplashDialog) target;
                // The 25 offset keeps the brush at least 25: progress 0 gives 25 and progress 75
                // gives 100. The mosaic branch below uses the same offset.
                splashDialog.splashView.setBrushBitmapSize(
                        progress + 25);
                break;

            case 4:
                MosaicFragment mosaicFragment = (MosaicFragment) target;
                ((MosaicView) mosaicFragment.mosaicView)
                        .setBrushBitmapSize(progress + 25);
                break;

            case 3:

                FrameLayout.LayoutParams layoutParams;
                InstagramFragment fragment1 = (InstagramFragment) target;
                // Progress is converted by Checks.toPixels and used as an equal margin on all four
                // sides; requireContext throws when the fragment is not attached.
                int mt = Checks.toPixels(fragment1.requireContext(), progress);
                layoutParams = (FrameLayout.LayoutParams) fragment1.instagramPhoto
                        .getLayoutParams();
                layoutParams.setMargins(mt, mt, mt, mt);
                // Setting the params back is what makes the view request a new layout; changing
                // the margins on the existing object alone would not.
                fragment1.instagramPhoto.setLayoutParams(layoutParams);
                break;

            case 1:

                PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity) target;
                // Only the two known seek bar ids change a value; any other id falls through to
                // the invalidate alone.
                switch (seekBar.getId()) {
                    case R.id.sk_border:
                        puzzleViewActivity.puzzleView.setPiecePadding(progress);
                        break;

                    case R.id.sk_border_radius:
                        puzzleViewActivity.puzzleView.setPieceRadian(progress);
                        break;

                }
                // Redraws after either change so the new padding or radius shows right away.
                puzzleViewActivity.puzzleView.invalidate();

                break;


        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        switch (kind) {

            case 0:

                int progress = seekBar.getProgress();
                int bgBlurValue = progress == 0 ? 1 : progress;
                PhotoCropActivity activity4 = (PhotoCropActivity) target;
                Context mCtx = activity4.getApplicationContext();
                // A new BlurHelper is made on each release, built with the application context
                // rather than the activity.
                BlurHelper helper = new BlurHelper(mCtx);
                helper.originalBitmap = activity4.originalBitmap;
                // Radius stays between 1 and 25: progress 0 becomes 1f, 10 stays 10f, and 25 or
                // more becomes 25f.
                helper.radius = bgBlurValue >= 25 || bgBlurValue <= 0 ? 25f : (float) bgBlurValue;
                helper.runAsync = true;
                // All helper fields are assigned before this call, so it sees the bitmap, radius
                // and async flag for this release.
                helper.setBlurBackground(activity4.blurBackground);
                break;

            case 1:
                break;

            case 2:
                BeautyFragment bFragment = (BeautyFragment) target;
                String beautyFaceCommand = "@beautify face {0} {1} 640";
                if (bFragment.seekBar.getProgress() == 0) {
                    bFragment.renderView
                            .setFilterWithConfig(""); //to reset the filter
                } else {
                    // Example: progress 30 builds "@beautify face 1 30 640". The progress is
                    // concatenated into a String first so MessageFormat inserts it as-is instead
                    // of formatting it as a number with locale grouping.
                    bFragment.renderView
                            .setFilterWithConfig(MessageFormat.format(beautyFaceCommand,
                                    "1",
                                    "" + bFragment.seekBar
                                            .getProgress()));
                }
                break;


            default:
                SplashDialog splashDialog = (SplashDialog) target;
                SplashView drawView = splashDialog.splashView;
                // Replaces the current path with an empty one; hasPath false and invalidate then
                // redraw the view with that state.
                drawView.drawPath = new android.graphics.Path();

                drawView.paint.setAntiAlias(true);
                drawView.paint.setDither(true);
                drawView.paint.setStrokeJoin(Paint.Join.ROUND);
                drawView.paint.setStrokeCap(Paint.Cap.ROUND);
                drawView.paint.setStrokeWidth(drawView.strokeWidth);
                drawView.paint.setXfermode(new PorterDuffXfermode
                        (PorterDuff.Mode.DST_OUT));
                drawView.paint.setStyle(Paint.Style.FILL);
                // Only the last setStyle call counts, so the paint ends up stroking with DST_OUT,
                // which clears the destination under each stroke.
                drawView.paint.setStyle(Paint.Style.STROKE);
                drawView.hasPath = false;
                drawView.invalidate();
                break;


            case 4:
                MosaicFragment mosaicFragment = (MosaicFragment) target;
                MosaicView drawView1 = (MosaicView) mosaicFragment.mosaicView;
                drawView1.drawPath = new android.graphics.Path();
                drawView1.hasPath = false;

                drawView1.paint.setAntiAlias(true);
                drawView1.paint.setDither(true);
                drawView1.paint.setStyle(Paint.Style.FILL);
                drawView1.paint.setStrokeJoin(Paint.Join.ROUND);
                drawView1.paint.setStrokeCap(Paint.Cap.ROUND);
                drawView1.paint.setStrokeWidth(drawView1.strokeWidth);
                // The mosaic brush gets a 15-pixel normal blur mask so its stroke edges are soft,
                // and like the splash paint it clears with DST_OUT.
                BlurMaskFilter blur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
                drawView1.paint.setMaskFilter(blur);
                drawView1.paint.setStrokeWidth(drawView1.strokeWidth);
                drawView1.paint.setXfermode(new PorterDuffXfermode
                        (PorterDuff.Mode.DST_OUT));
                drawView1.paint.setStyle(Paint.Style.STROKE);


                // maskPaint gets the same stroke setup but draws with SRC_OVER and no blur mask
                // set here, so it paints over what is below rather than clearing it.
                drawView1.maskPaint.setAntiAlias(true);
                drawView1.maskPaint.setDither(true);
                drawView1.maskPaint.setStyle(Paint.Style.FILL);
                drawView1.maskPaint.setStrokeJoin(Paint.Join.ROUND);
                drawView1.maskPaint.setStrokeCap(Paint.Cap.ROUND);
                drawView1.maskPaint.setStrokeWidth(drawView1.strokeWidth);
                drawView1.maskPaint.setXfermode(new PorterDuffXfermode
                        (PorterDuff.Mode.SRC_OVER));
                drawView1.maskPaint.setStyle(Paint.Style.STROKE);
                drawView1.maskPaint.setStrokeWidth(drawView1.strokeWidth);
                drawView1.invalidate();
                break;

            // Margins are already applied while dragging, so release does nothing for kind 3.
            case 3:
                break;
        }
    }
}
