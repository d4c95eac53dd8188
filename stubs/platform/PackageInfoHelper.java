// Stands in for Firebase core (com.google.firebase.FirebaseApp) under the name the video player
// uses; the work is in AppInstance.
package platform;

import android.content.Context;

/** FirebaseApp: getInstance, initialize(context), checkActive (checkNotDeleted), applicationContext. */
public class PackageInfoHelper extends AppInstance {
    public final Context applicationContext;

    protected PackageInfoHelper(Context context) {
        super(context);
        this.applicationContext = a;
    }

    public static PackageInfoHelper getInstance() {
        return (PackageInfoHelper) AppInstance.getInstance();
    }

    public static PackageInfoHelper initialize(Context context) {
        return (PackageInfoHelper) AppInstance.initialize(context);
    }

    /** The app is never deleted here, so there is nothing to check. */
    public void checkActive() {
    }
}
