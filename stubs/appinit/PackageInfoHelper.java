// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common) under the name the home
// screen uses; the default app and its components are platform.AppInstance's.
package appinit;

import android.content.Context;

import platform.AppInstance;

public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    /** Makes the default app once; later calls return it. */
    public static AppInstance init(Context context) {
        return AppInstance.initialize(context);
    }

    /** The default app's components, by class. */
    public static AppInstance getContainer() {
        return AppInstance.getInstance();
    }
}
