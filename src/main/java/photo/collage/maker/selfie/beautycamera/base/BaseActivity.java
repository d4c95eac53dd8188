/*
 * Turns the permission result for request code 52 into a single granted flag passed to
 * onPermissionResult, which subclasses override.
 */
package photo.collage.maker.selfie.beautycamera.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 52) {
            // Only the first result counts. An empty array, as from a cancelled request, gives
            // false, and 0 equals PackageManager.PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0 && grantResults[0] == 0;
            String permission = permissions.length > 0 ? permissions[0] : null;
            onPermissionResult(granted);
        }
    }

    public void onPermissionResult(boolean granted) {
    }
}
