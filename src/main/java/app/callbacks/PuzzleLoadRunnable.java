package app.callbacks;

import android.graphics.Bitmap;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

/**
 * Runnable for the puzzle screen. Action 0 loads photos into pieces, action 1 slides every panel
 * down, and any other code makes the panels fully opaque.
 */
public final class PuzzleLoadRunnable implements Runnable {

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
                // m() returning 3 loads only the first three.
                int min = Math.min(activity.photoPaths.size(), activity.puzzleLayout.m());
                final int i = min;
                for (int i2 = 0; i2 < min; i2++) {

                    // All adders share one actionList and the same total count.
                    final PieceBitmapAdder pieceBitmapAdder = new PieceBitmapAdder(activity, actionList, i);
                    // Resized RGB_565 load of the photo, served from the memory cache when possible
                    dd.b0_2 requestCreator = dd.v_2.d().e((String) activity.photoPaths.get(i2));
                    int size = activity.screenWidth;
                    dd.z_2 requestData = requestCreator.b;
                    requestData.a(size, size);
                    boolean hasImage = true;
                    requestData.e = true;
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    if (config == null) {
                        throw new IllegalArgumentException("config == null");
                    }
                    requestData.f = config;
                    long nanoTime = System.nanoTime();
                    dd.h0_2.a();
                    if (requestData.a == null && requestData.b == 0) {
                        hasImage = false;
                    }
                    dd.v_2 loader = requestCreator.a;
                    if (!hasImage) {
                        loader.a(pieceBitmapAdder);
                    } else {
                        dd.a0_2 request = requestCreator.a(nanoTime);
                        String requestKey = dd.h0_2.b(request);
                        Bitmap cachedBitmap = loader.f(requestKey);
                        if (cachedBitmap != null) {
                            loader.a(pieceBitmapAdder);
                            pieceBitmapAdder.a(cachedBitmap);
                        } else {
                            loader.c(new dd.f0_2(loader, pieceBitmapAdder, request, requestKey));
                        }
                    }
                    // Each adder stays referenced from pendingStickers after the loop ends.
                    activity.pendingStickers.add(pieceBitmapAdder);
                }
                break;


            // Action 1 slides down all six editing panels, including pieceControlList.
            case 1:
                activity.slideDown(activity.changeLayoutPanel);
                activity.slideDown(activity.stickerPanel);
                activity.slideDown(activity.textControlLayout);
                activity.slideDown(activity.changeBackgroundLayout);
                activity.slideDown(activity.filterPanel);
                activity.slideDown(activity.pieceControlList);
                break;

            // Full alpha is restored on the same six panels that action 1 slides down.
            default:
                activity.changeLayoutPanel.setAlpha(1.0f);
                activity.stickerPanel.setAlpha(1.0f);
                activity.textControlLayout.setAlpha(1.0f);
                activity.filterPanel.setAlpha(1.0f);
                activity.changeBackgroundLayout.setAlpha(1.0f);
                activity.pieceControlList.setAlpha(1.0f);
        }
    }
}
