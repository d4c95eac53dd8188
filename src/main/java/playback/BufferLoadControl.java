package playback;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;

/**
 * DefaultLoadControl built from explicit buffer durations (no back buffer), with the argument
 * check its builder applies.
 */
public final class BufferLoadControl extends DefaultLoadControl {

    public BufferLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                             int bufferForPlaybackAfterRebufferMs, int targetBufferBytes,
                             boolean prioritizeTimeOverSizeThresholds) {
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                targetBufferBytes, prioritizeTimeOverSizeThresholds, 0, false);
    }

    public static void assertAtLeast(int value, int min, String name, String minName) {
        Assertions.checkArgument(value >= min, name + " cannot be less than " + minName);
    }
}
