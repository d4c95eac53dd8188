/*
 * Call prepare before reading Uris, so the bundle unmarshals them with the app's class loader.
 */
package links;

import android.os.Bundle;

/** Lets a bundle of link parameters read back the parcelables (Uris) it holds. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void prepare(Bundle bundle) {
        bundle.setClassLoader(BundleHelper.class.getClassLoader());
    }
}
