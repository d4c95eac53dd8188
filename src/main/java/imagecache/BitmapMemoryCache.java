/*
 * Caches bitmaps by string key and weighs each entry by its byte count, so maxBytes caps total
 * memory.
 */
package imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of bitmaps, sized in bytes.
 */
public class BitmapMemoryCache extends LruCache<String, Bitmap> {
    public BitmapMemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // A 100 by 100 ARGB_8888 bitmap weighs 40000 bytes; a cached bitmap must not change size,
        // or the running total drifts.
        return value.getByteCount();
    }
}
