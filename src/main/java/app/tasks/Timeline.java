/*
 * Describes an ordered set of windows, each covering a range of periods from firstPeriodIndex to
 * lastPeriodIndex, and moves through them. Subclasses supply the counts, the window and period
 * lookups and the uid mapping. The concrete methods build window order by repeat mode, next-period
 * stepping, window-position-to-period resolution and value equality from those lookups. Window and
 * Period arguments are holders supplied by the caller, which the lookups reuse instead of
 * allocating per call.
 */
package app.tasks;

import android.util.Pair;

public abstract class Timeline {

    /**
     * One shared instance with no windows, so isEmpty() is true and the first and last window
     * indexes are -1.
     */
    public static final EmptyTimeline EMPTY_WINDOW = new EmptyTimeline();

    public abstract int getWindowCount();

    /**
     * The default order ignores shuffle: the first window is 0, or -1 when there are no windows.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    /**
     * repeatMode 0 returns -1 after the last window, 1 stays on the same window, and 2 wraps to
     * the first window; any other value throws. For example, with 3 windows, index 2 gives -1, 2
     * and 0 for these modes.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 0) {
            if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                return -1;
            }
            return windowIndex + 1;
        } else if (repeatMode == 1) {
            return windowIndex;
        } else {
            if (repeatMode == 2) {
                if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                    return getFirstWindowIndex(shuffleModeEnabled);
                }
                return windowIndex + 1;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Mirror of getNextWindowIndex. For example, with 3 windows, index 0 gives -1, 0 and 2 for
     * repeat modes 0, 1 and 2.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 0) {
            if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
                return -1;
            }
            return windowIndex - 1;
        } else if (repeatMode == 1) {
            return windowIndex;
        } else {
            if (repeatMode == 2) {
                if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
                    return getLastWindowIndex(shuffleModeEnabled);
                }
                return windowIndex - 1;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Moves within the current window until its last period, then jumps to the first period of the
     * next window by repeat mode. For example, with windows covering periods 0-1 and 2-3, period 1
     * gives 2, and period 3 under mode 0 gives -1.
     */
    public final int getNextPeriodIndex(int periodIndex, Period period, Window window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return getWindow(nextWindowIndex, window, 0).firstPeriodIndex;
    }

    public final void getWindow(int windowIndex, Window window) {
        getWindow(windowIndex, window, 0L);
    }

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    /**
     * The getClass call turns a null result, meaning no usable position, into a
     * NullPointerException, so callers must pass a resolvable position.
     */
    public final Pair getPeriodPosition(Window window, Period period, int windowIndex, long windowPositionUs) {
        Pair position = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        position.getClass();
        return position;
    }

    /**
     * Converts a window-relative position into a pair of period uid and position within that
     * period. For example, periods of 10 and 20 with position 25 step to the second period with 15
     * left. The loop stops at the window's last period or at a period of unknown duration, so the
     * remaining position can exceed that period's length.
     */
    public final Pair getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        util.Checks.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // -9223372036854775807L marks an unset time.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        long periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        while (periodDurationUs != -9223372036854775807L && windowPositionUs >= periodDurationUs) {
            int lastPeriodIndex = window.lastPeriodIndex;
            if (periodIndex >= lastPeriodIndex) {
                break;
            }
            windowPositionUs -= periodDurationUs;
            periodIndex++;
            periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        }
        // The uid comes from the last period read into the holder with setIds true, which is the
        // period the loop stopped on.
        Object uid = period.uid;
        uid.getClass();
        return Pair.create(uid, windowPositionUs);
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline other = (Timeline) obj;
        // The counts are compared first, so the loops below stay within both timelines' ranges.
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        Window window = new Window();
        Period period = new Period();
        Window otherWindow = new Window();
        Period otherPeriod = new Period();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < getPeriodCount(); i++) {
            if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Window window = new Window();
        Period period = new Period();
        // Hash built over the window count, each window, the period count and each period, so
        // timelines that are equal under equals() hash alike.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindow(i, window, 0L).hashCode();
        }
        int periodCount = getPeriodCount() + (windowCount * 31);
        for (int i = 0; i < getPeriodCount(); i++) {
            periodCount = (periodCount * 31) + getPeriod(i, period, true).hashCode();
        }
        return periodCount;
    }
}
