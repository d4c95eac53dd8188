// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common): the default app made
// from the application context, holding the components the app asks for by class. The app names it
// appinit.PackageInfoHelper, appinfo.PackageInfoHelper and platform.PackageInfoHelper.
package appinit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import crashlytics.CrashlyticsComponent;

public final class PackageInfoHelper {
    private static PackageInfoHelper instance;
    private static final Map<Class<?>, Object> components = new HashMap<>();

    public final Context context;
    public final Context applicationContext;

    private PackageInfoHelper(Context context) {
        this.context = context;
        this.applicationContext = context;
    }

    /** Makes the default app once; later calls return it. */
    public static synchronized PackageInfoHelper init(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PackageInfoHelper(app != null ? app : context);
            components.put(CrashlyticsComponent.class, new CrashlyticsComponent());
        }
        return instance;
    }

    public static PackageInfoHelper initialize(Context context) {
        return init(context);
    }

    public static synchronized PackageInfoHelper getInstance() {
        ensureInitialized();
        return instance;
    }

    /** The default app's components, by class; absent ones give null. */
    public static PackageInfoHelper getContainer() {
        return getInstance();
    }

    public Object get(Class<?> componentClass) {
        synchronized (PackageInfoHelper.class) {
            return components.get(componentClass);
        }
    }

    public static void ensureInitialized() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
    }

    public void checkActive() {
        ensureInitialized();
    }
}
