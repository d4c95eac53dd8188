// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the component the
// default app holds; crash reports go nowhere.
package crashlytics;

public final class CrashlyticsComponent {
}
