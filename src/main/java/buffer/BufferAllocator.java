/*
 * Holds a single ExoPlayer DefaultAllocator, created with trimming on reset and the given size for
 * each allocation.
 */
package buffer;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * The video preview's buffer allocator: ExoPlayer's DefaultAllocator, trimmed on reset, with
 * allocations of the given size.
 */
public final class BufferAllocator {
    public final DefaultAllocator allocator;

    public BufferAllocator(int individualAllocationSize) {
        allocator = new DefaultAllocator(true, individualAllocationSize);
    }
}
