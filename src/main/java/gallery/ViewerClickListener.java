/*
 * Click handler for the full-screen viewer's buttons, chosen by action. Action 0 shows a Yes/No
 * delete dialog whose Yes button runs DialogClickListener with the activity. Action 1 shares the
 * page currently shown in the activity's ViewPager through a FileProvider URI. Any other value
 * calls the activity's onBackPressed.
 */
package gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.appcompat.app.k_2;
import androidx.appcompat.widget.b4_2;
import androidx.core.content.FileProvider;

import app.callbacks.DialogClickListener;
import app.callbacks.DialogDismissListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class ViewerClickListener implements View.OnClickListener {
    public final int action;
    public final MyPhotoShowingActivity activity;

    public ViewerClickListener(MyPhotoShowingActivity activity, int action) {
        this.action=action;
        this.activity =activity;
    }

    @Override
    public final void onClick( View view) {
        int action = this.action;
        MyPhotoShowingActivity activity = this.activity;

        switch (action) {
            case 0:
                k_2 builder = new k_2(this.activity.thisActivity);

                g_2 mAlert =builder.a;
                mAlert.f = "Are you sure you want to delete image?";
                DialogClickListener dialogInterface = new DialogClickListener(activity, 3);
                mAlert.g = "Yes";
                mAlert.h =dialogInterface;
                DialogDismissListener mediaScannerConnection = new DialogDismissListener(4);
                mAlert.i = "No";
                mAlert.j =mediaScannerConnection;
                mAlert.k=false;
                builder.create().show();
                return;

            case 1:
                // The pager's current item is copied into pageIndex first, so the share uses the
                // visible page rather than a stale index, and the activity keeps that value.
                activity.pageIndex = activity.viewPager.getCurrentItem();
                // This authority is a fixed string; it matches the grid listener's
                // package-name-based authority only when the package name equals its prefix.
                String authority = "photo.collage.maker.selfie.beautycamera.fileprovider";
                File file = new File((String) activity.photoPaths.get(activity.pageIndex));

                // getUriForFile throws IllegalArgumentException if the file is outside the paths
                // configured for that provider.
                Uri uri = FileProvider.getUriForFile(activity, authority, file);
                b4_2 shareCompatIntentBuilder =new b4_2(this.activity, 1);
                shareCompatIntentBuilder.n = null;
                if (uri != null) {
                    ArrayList uris = new ArrayList();
                    shareCompatIntentBuilder.n = uris;
                    uris.add(uri);
                }
                // The type comes from a fixed .jpg name, so videos are shared with the same type
                // as images.
                String guessContentTypeFromName = URLConnection.guessContentTypeFromName("ABCD.jpg");
                ((Intent) shareCompatIntentBuilder.e).setType(guessContentTypeFromName);
                shareCompatIntentBuilder.q();
                return;
            default:
                MyPhotoShowingActivity photoShowingActivity = this.activity;
                int defaultPosition = MyPhotoShowingActivity.defaultPosition;
                photoShowingActivity.onBackPressed();
                return;
        }
    }
}
