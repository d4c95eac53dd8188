/*
 * Seek bar drawn as a centred, two-sided slider with 50 as the neutral point: a grey track spans
 * the width between the thumb offsets, and a highlight runs from the middle out to the current
 * progress. Each constructor sets up a reusable Rect and Paint and a bar height of 6 pixels.
 * onDraw draws these bars before the stock seek bar drawing.
 */
package photo.collage.maker.selfie.beautycamera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.gms.internal.ads.d_2;

public class CustomSeekBar extends AppCompatSeekBar {
    public int barHeight;
    public Paint paint;
    public Rect progressRect;

    public CustomSeekBar(Context context) {
        super(context);
        this.progressRect = new Rect();
        this.paint = new Paint();
        this.barHeight = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.progressRect = new Rect();
        this.paint = new Paint();
        this.barHeight = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.progressRect = new Rect();
        this.paint = new Paint();
        this.barHeight = 6;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing holds the view's lock because the shared Rect and Paint are reused for every
        // bar.
        synchronized (this) {
            // grey track over the full width
            this.progressRect.set(getThumbOffset(), (getHeight() / 2) - (this.barHeight / 2), getWidth() - getThumbOffset(), (getHeight() / 2) + (this.barHeight / 2));
            this.paint.setColor(-7829368);
            canvas.drawRect(this.progressRect, this.paint);

            // highlighted part runs from the centre (50) towards the current progress
            if (getProgress() > 50) {
                // Above 50 the highlight starts at the centre; its right edge comes from d_2.x
                // given the progress, 50, one hundredth of the width and half the width.
                this.progressRect.set(getWidth() / 2, (getHeight() / 2) - (this.barHeight / 2), d_2.x(getProgress(), 50, getWidth() / 100, getWidth() / 2), (getHeight() / 2) + (this.barHeight / 2));
                this.paint.setColor(-16711681);
                canvas.drawRect(this.progressRect, this.paint);
            }
            // At exactly 50 neither branch runs, so only the grey track shows.
            if (getProgress() < 50) {
                // Left edge is half the width minus one hundredth of the width per step below 50:
                // width 400 and progress 30 give 200 - 4 * 20 = 120.
                this.progressRect.set((getWidth() / 2) - (getWidth() / 100 * (50 - getProgress())), (getHeight() / 2) - (this.barHeight / 2), getWidth() / 2, (getHeight() / 2) + (this.barHeight / 2));
                this.paint.setColor(-16711681);
                canvas.drawRect(this.progressRect, this.paint);
            }
            // The stock drawing runs last, so it is painted over the custom bars.
            super.onDraw(canvas);
        }
    }
}
