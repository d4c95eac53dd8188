/*
 * DefaultLoadControl built from the allocator field of its j argument and the given buffer
 * durations; a is a static check that throws when a value falls below its minimum.
 */
package b8;

import com.google.android.exoplayer2.DefaultLoadControl;

import s9.j;

/**
 * ExoPlayer's DefaultLoadControl: (allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs,
 * bufferForPlaybackAfterRebufferMs, prioritizeTimeOverSizeThresholds); a is its argument check.
 */
public final class k_2 extends DefaultLoadControl {
    public k_2(j allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        // The superclass also gets -1 as the target buffer size, 0 as the back buffer duration and
        // false for keeping the back buffer from a keyframe.
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, -1, prioritizeTimeOverSizeThresholds, 0, false);
    }

    public static void a(int value, int min, String valueName, String minName) {
        // Equal values pass. a(1000, 2500, "minBufferMs", "bufferForPlaybackMs") throws
        // "minBufferMs cannot be less than bufferForPlaybackMs".
        if (value < min) {
            throw new IllegalArgumentException(valueName + " cannot be less than " + minName);
        }
    }
}
