/*
 * Routes clicks from the splash or blur editing screen to one of six behaviours, chosen by action.
 * Undo and redo move a PathSnapshot between the view's history and redoStack stacks, keep its
 * strokes collection in step, and then redraw. The two tab actions swap the tab styling, switch
 * the view's splash mode and the visible panel, and show a first-time hint while the matching
 * preference flag is still true. Saving renders the view over the fragment's source bitmap and
 * hands the result to the hosting EditImageActivity. Saving and the default action both finish by
 * calling the fragment's k(false, false).
 */
package splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.Stack;

import drawing.PathSnapshot;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.splash.SplashView;

/**
 * Handles all button click events in SplashFragment
 * 
 * Actions:
 * 0 = Undo
 * 1 = Redo  
 * 2 = Shape Tab
 * 3 = Draw Tab
 * 4 = Save Image
 * other = Close Dialog
 */
public final class SplashButtonListener implements android.view.View.OnClickListener {
    public final int action;
    public final splash.SplashFragment host;
    
    public SplashButtonListener(@org.jetbrains.annotations.NotNull()
    splash.SplashFragment host, int action) {
        super();
        this.action = action;
        this.host = host;
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View v) {
        switch (action) {
            case 0: {
                SplashView splashView = host.splashView;
                // history holds applied strokes in order, newest on top; when the stack is empty,
                // undo does nothing.
                Stack history = splashView.history;
                if (!history.empty()) {
                    PathSnapshot stroke = (PathSnapshot) history.pop();
                    // The undone stroke goes onto redoStack so action 1 can restore it; removing
                    // it from strokes is what hides it on the next draw.
                    splashView.redoStack.push(stroke);
                    splashView.strokes.remove(stroke);
                    splashView.invalidate();
                }
                history.empty();
                return;
            }
            case 1: {
                SplashView splashView = host.splashView;
                Stack redoStack = splashView.redoStack;
                if (!redoStack.empty()) {
                    PathSnapshot stroke = (PathSnapshot) redoStack.pop();
                    // Redo pushes the stroke back onto both strokes and history, so it can be
                    // undone again.
                    splashView.strokes.push(stroke);
                    splashView.history.push(stroke);
                    splashView.invalidate();
                }
                redoStack.empty();
                return;
            }
            case 2: {
                SplashFragment fragment = host;
                fragment.drawTab.setBackgroundResource(0);
                fragment.drawTab.setTextColor(o2.b_2.a(fragment.getContext(), R.color.black));
                fragment.shapeTab.setBackgroundResource(R.drawable.ic_press_button_01);
                fragment.shapeTab.setTextColor(o2.b_2.a(fragment.getContext(), R.color.white));
                fragment.splashView.setCurrentSplashMode(0);
                // 8 is View.GONE and 0 is View.VISIBLE, so only the shape panel shows.
                fragment.drawPanel.setVisibility(8);
                fragment.shapePanel.setVisibility(0);
                fragment.splashView.refreshDrawableState();
                fragment.splashView.invalidate();
                // isSplash chooses which flag is checked, first_shape_splash or first_shape_blur.
                // A missing flag reads as true, so the hint keeps showing until
                // DialogButtonListener stores false.
                if (fragment.isSplash) {
                    Context context = fragment.getContext();
                    if (context != null
                            && context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                            .getBoolean("first_shape_splash", true)) {
                        fragment.showShapeHint();
                    }
                } else {
                    Context context = fragment.getContext();
                    if (context != null
                            && context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                            .getBoolean("first_shape_blur", true)) {
                        fragment.showShapeHint();
                    }
                }
                return;
            }
            case 3: {
                SplashFragment fragment = host;
                fragment.splashView.refreshDrawableState();
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view draws without hardware
                // acceleration once the draw tab is chosen.
                fragment.splashView.setLayerType(1, null);
                fragment.shapeTab.setBackgroundResource(0);
                fragment.shapeTab.setTextColor(o2.b_2.a(fragment.getContext(), R.color.black));
                fragment.drawTab.setBackgroundResource(R.drawable.ic_press_button_01);
                fragment.drawTab.setTextColor(o2.b_2.a(fragment.getContext(), R.color.white));
                fragment.splashView.setCurrentSplashMode(1);
                fragment.drawPanel.setVisibility(0);
                fragment.shapePanel.setVisibility(8);
                fragment.splashView.invalidate();
                if (fragment.isSplash) {
                    Context context = fragment.getContext();
                    if (context != null
                            && context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                            .getBoolean("first_draw_splash", true)) {
                        fragment.showDrawHint();
                    }
                } else {
                    Context context = fragment.getContext();
                    if (context != null
                            && context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                            .getBoolean("first_draw_blur", true)) {
                        fragment.showDrawHint();
                    }
                }
                return;
            }
            case 4: {
                SplashFragment fragment = host;
                Bitmap bitmap = fragment.sourceBitmap;
                // A null or recycled source bitmap cannot be drawn from, so saving is skipped and
                // only logged, but k(false, false) still runs below.
                if (bitmap != null && !bitmap.isRecycled()) {
                    try {
                        Bitmap result = fragment.splashView.createBitmap(fragment.sourceBitmap);
                        // The fragment's listener is cast to EditImageActivity, so saving requires
                        // the fragment to be hosted by that activity.
                        EditImageActivity activity = (EditImageActivity) fragment.listener;
                        activity.photoEditorView.setImageSource(result);
                        activity.currentMode = 1;
                    } catch (IllegalStateException e) {
                        // Only an IllegalStateException from rendering or setting the image is
                        // caught; in that case the result is not applied.
                        e.printStackTrace();
                        Log.e("SplashDialog", "Failed to get bitmap: " + e.getMessage());
                    }
                } else {
                    Log.e("SplashDialog", "Bitmap is null or already recycled, cannot save splash");
                }
                fragment.k(false, false);
                return;
            }
            default:
                host.k(false, false);
                return;
        }
    }
}
