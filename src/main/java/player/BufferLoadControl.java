package player;

import com.google.android.exoplayer2.DefaultLoadControl;

import buffer.BufferAllocator;

/**
 * The video preview's buffering rule: ExoPlayer's DefaultLoadControl with short buffers.
 */
public final class BufferLoadControl extends DefaultLoadControl {
    public BufferLoadControl(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBufferBytes, prioritizeTimeOverSizeThresholds, 0, false);
    }

    /** The check DefaultLoadControl makes on its arguments: value must be at least min. */
    public static void requireAtLeast(int value, int min, String valueName, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(valueName + " cannot be less than " + minName);
        }
    }
}
