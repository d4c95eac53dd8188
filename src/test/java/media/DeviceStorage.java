/*
 * Resets storage before a test: points external storage at the Download folder's parent and
 * empties FileProvider's static root cache by reflection.
 */
package media;

import android.os.Environment;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Storage laid out as on a device for each test: the public Download folder lies in external
 * storage (the root the app's file provider shares from), and the file provider forgets the roots
 * it resolved in an earlier test's folders (it keeps them in a static cache).
 */
public final class DeviceStorage {
    private DeviceStorage() {
    }

    public static void prepare() {
        // The external root becomes the Download folder's parent, so Download lies directly under
        // it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // Locks on the cache map while clearing it; a renamed or missing field fails the test
            // with IllegalStateException.
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
