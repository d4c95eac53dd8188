// Stands in for Firebase Crashlytics (FirebaseCrashlytics) under an obfuscated name: reports go to
// the log only.
package ee;

import android.util.Log;

/** The crash reporter component of the default Firebase app. */
public final class b_2 {
    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable);
    }
}
