/*
 * Shows the permission screen, whose allow button is handled by z_2 in mode 5. requiredPermissions
 * lists notification and media permissions on Android 13 and later, and the legacy storage pair
 * before it.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.z_2;

import photo.collage.maker.selfie.beautycamera.R;

public class PermissionScreenActivity extends AppCompatActivity {

    /**
     * POST_NOTIFICATIONS exists only from API 33, so it is requested only in that branch; the
     * older branch matches MainActivity.permissions.
     */
    public static final String[] requiredPermissions =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    new String[]{
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                    } :
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.permission_layout);
        TextView button = findViewById(R.id.allow);

        button.setOnClickListener(new z_2(this,5));
    }
}
