// Stands in for Firebase core (com.google.firebase.FirebaseApp) under its obfuscated name; the
// work is in platform.AppInstance.
package vd;

import android.content.Context;

import platform.PackageInfoHelper;

/** FirebaseApp: c() the default app, f(context) initializeApp, a() checkNotDeleted, b(type) get. */
public final class f_2 extends PackageInfoHelper {
    public f_2(Context context) {
        super(context);
    }

    public static f_2 f(Context context) {
        return (f_2) PackageInfoHelper.initialize(context);
    }

    public static f_2 c() {
        return (f_2) PackageInfoHelper.getInstance();
    }

    /** The app is never deleted here, so there is nothing to check. */
    public void a() {
    }

    public Object b(Class<?> type) {
        return get(type);
    }
}
