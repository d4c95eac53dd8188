/*
 * A Robolectric shadow of the package manager that wraps getPackageInfo, filling in one fixed
 * certificate when signatures are requested and none are set.
 */
package host;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager as on a device, where every installed app is signed: a package asked
 * for with GET_SIGNATURES reports its signing certificate (Robolectric's own leaves it null).
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedInstallShadow extends ShadowApplicationPackageManager {
    private static final Signature CERTIFICATE = new Signature("3082010a0282010100c3");

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Adds the certificate only when signatures were asked for and none are set; an existing
        // array is left as is, and super's NameNotFoundException passes through unchanged.
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            info.signatures = new Signature[]{CERTIFICATE};
        }
        return info;
    }
}
