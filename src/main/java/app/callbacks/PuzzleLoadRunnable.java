/*
 * Runs one of three collage-screen jobs chosen by action. Action 0 starts loading the chosen
 * photos into the collage, 1 slides down six editing panels, and any other value sets the alpha of
 * those same six panels back to 1.
 */
package app.callbacks;

import android.graphics.Bitmap;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleLoadRunnable implements Runnable {
    /**
     * Built lazily from the application context, so the shared instance does not hold on to an
     * activity.
     */
    private static com.squareup.picasso.Picasso picasso;

    public final int action;
    public final PuzzleViewActivity activity;

    public PuzzleLoadRunnable(PuzzleViewActivity savefilterTaskListener, int n) {
        action = n;
        activity = savefilterTaskListener;
    }

    @Override
    public void run() {
        PuzzleViewActivity activity = this.activity;
        switch (action) {
            case 0:
                final ArrayList actionList = new ArrayList<>();
                // No more photos are loaded than this minimum allows. For example, 5 photos with
                // getAreaCount() returning 3 loads only the first three.
                int min = Math.min(activity.photoPaths.size(), activity.puzzleLayout.getAreaCount());
                final int i = min;
                // One loader (its memory cache and threads) serves every collage
                if (picasso == null) {
                    picasso = new com.squareup.picasso.Picasso.Builder(activity.getApplicationContext()).build();
                }
                for (int i2 = 0; i2 < min; i2++) {

                    // All adders in one run share the same actionList and the same count, min.
                    final PieceBitmapAdder pieceBitmapAdder = new PieceBitmapAdder(activity, actionList, i);
                    // Resized RGB_565 load of the photo; the adder gets it on the main thread
                    int size = activity.screenWidth;
                    // centerInside with onlyScaleDown fits the image inside a screenWidth square
                    // and never enlarges it. With screenWidth 1080, a 4000x3000 photo loads as
                    // 1080x810, while an 800x600 photo stays 800x600.
                    picasso.load((String) activity.photoPaths.get(i2)).resize(size, size).centerInside().onlyScaleDown()
                            .config(Bitmap.Config.RGB_565).into(pieceBitmapAdder);
                    // Picasso holds targets weakly. Keeping each adder in this list stops it from
                    // being collected before its load completes.
                    activity.pendingStickers.add(pieceBitmapAdder);
                }
                break;


            case 1:
                activity.slideDown(activity.changeLayoutPanel);
                activity.slideDown(activity.stickerLayout);
                activity.slideDown(activity.textControlLayout);
                activity.slideDown(activity.changeBackgroundLayout);
                activity.slideDown(activity.filterPanel);
                activity.slideDown(activity.pieceControlList);
                break;

            default:
                activity.changeLayoutPanel.setAlpha(1.0f);
                activity.stickerLayout.setAlpha(1.0f);
                activity.textControlLayout.setAlpha(1.0f);
                activity.filterPanel.setAlpha(1.0f);
                activity.changeBackgroundLayout.setAlpha(1.0f);
                activity.pieceControlList.setAlpha(1.0f);
        }
    }
}
