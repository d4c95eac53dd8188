package photo.collage.maker.selfie.beautycamera.features.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import constants.AppConstants;
import puzzlelayout.PuzzleLayout;
import puzzlelayout.PuzzlePiece;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PuzzleViewTest {

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void photosFillTheLayoutAreasAndATapSelectsAPiece() {
        // Every photo count from 2 to 9 offers layouts whose areas match the count.
        for (int n = 2; n <= 9; n++) {
            for (PuzzleLayout layout : AppConstants.getPuzzleLayouts(n)) {
                assertEquals(n, layout.getAreaCount());
            }
        }
        PuzzleView view = new PuzzleView(RuntimeEnvironment.getApplication());
        view.setPuzzleLayout(AppConstants.getPuzzleLayouts(3).get(0));
        view.setPiecePadding(10f);
        for (int i = 0; i < 4; i++) {
            view.addPiece(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 300);

        // Three areas side by side, so the fourth photo has no place.
        assertEquals(3, view.getPuzzlePieces().size());
        PuzzlePiece middle = view.getPuzzlePieces().get(1);
        RectF area = middle.area.getAreaRect();
        assertEquals(210f, area.left, 0.5f);
        assertEquals(390f, area.right, 0.5f);
        assertTrue(middle.isFilledArea());

        ArrayList<Integer> selected = new ArrayList<>();
        int[] released = {0};
        view.setOnPieceSelectedListener((piece, position) -> selected.add(position));
        view.setOnPieceUnSelectedListener(() -> released[0]++);
        tap(view, 300, 150);
        assertSame(middle, view.getHandlingPiece());
        assertEquals(1, (int) selected.get(0));
        tap(view, 300, 150);
        assertNull(view.getHandlingPiece());
        assertEquals(1, released[0]);

        // With touch disabled, as while a tool panel is open, a tap selects nothing.
        view.setTouchEnable(false);
        tap(view, 100, 150);
        assertNull(view.getHandlingPiece());
    }
}
