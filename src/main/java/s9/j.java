/*
 * Holds one DefaultAllocator, created with trimOnReset set to true and the given allocation size
 * in bytes.
 */
package s9;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * ExoPlayer's DefaultAllocator, trimmed on reset, with allocations of the given size.
 */
public final class j {
    public final DefaultAllocator allocator;

    public j(int individualAllocationSize) {
        allocator = new DefaultAllocator(true, individualAllocationSize);
    }
}
