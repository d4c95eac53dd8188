/*
 * Maps a SeekBar's 0-based progress onto a range of whole degrees by keeping the minimum as an
 * offset. Progress is degrees minus the minimum in both directions. The listener hears start, end
 * and user-made changes, so values set in code are not reported.
 */
package photo.collage.maker.selfie.beautycamera.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import filter.DegreeScrollListener;

/**
 * A bar of whole degrees from a minimum to a maximum (for example -30 to 30) that reports the
 * current degrees while it is dragged.
 */
public class DegreeSeekBar extends SeekBar {
    /**
     * The offset between degrees and progress. With no range set, progress 0 reports -45.
     */
    private int minDegrees = -45;
    private DegreeScrollListener listener;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so setCurrentDegrees never calls back. For the
                // range -30 to 30, progress 45 reports 15.
                if (fromUser && listener != null) {
                    listener.onScroll(progress + minDegrees);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onScrollStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onScrollEnd();
                }
            }
        });
    }

    public void setDegreeRange(int min, int max) {
        // The minimum is stored before the maximum is set. Set the range before setCurrentDegrees,
        // which reads the minimum.
        minDegrees = min;
        setMax(max - min);
    }

    public void setCurrentDegrees(int degrees) {
        // 10 degrees in the range -30 to 30 becomes progress 40.
        setProgress(degrees - minDegrees);
    }

    public void setScrollingListener(DegreeScrollListener scrollingListener) {
        listener = scrollingListener;
    }
}
