/*
 * Click handler for one grid cell, with the action chosen by mode. Mode 0 opens the photo viewer,
 * passing the position through a static field. Mode 1 shares the file through a FileProvider
 * content URI. Any other mode shows a Yes/No dialog whose Yes button runs DeleteConfirmListener
 * for the same adapter and position.
 */
package gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.appcompat.app.k_2;
import androidx.appcompat.widget.b4_2;
import androidx.core.content.FileProvider;

import app.callbacks.DialogDismissListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.creation.MyPhotoCreationActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoGridAdapter adapter;
    public final int position;

    public PhotoClickListener(PhotoGridAdapter photoGridAdapter, int index, int mode) {
        this.mode=mode;
        this.adapter =photoGridAdapter;
        this.position =index;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        int index =position;
        PhotoGridAdapter adapter= this.adapter;

        switch (mode) {
            case 0:
                Intent intent = new Intent(adapter.activity, MyPhotoShowingActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                intent.setFlags(65536);
                // Set before startActivity so the viewer can read which photo to show first.
                MyPhotoCreationActivity.selectedPosition = index;
                adapter.activity.startActivity(intent);
                return;

            case 1:
                // The authority is built from the package name; FileProvider.getUriForFile throws
                // IllegalArgumentException if no provider is registered under it.
                String authority = adapter.activity.getPackageName() + ".fileprovider";

                File file = new File((String) adapter.photoPaths.get(index));
                MyPhotoCreationActivity context = adapter.creationActivity;
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                b4_2 shareCompatIntentBuilder =new b4_2( adapter.creationActivity,1);

                shareCompatIntentBuilder.n = null;
                if (uri != null) {
                    ArrayList uris = new ArrayList();
                    shareCompatIntentBuilder.n = uris;
                    uris.add(uri);
                }
                // The MIME type is guessed from a fixed .jpg name, so every shared file gets the
                // same type whatever its real extension.
                String guessContentTypeFromName = URLConnection.guessContentTypeFromName("ABCD.jpg");
                ((Intent) shareCompatIntentBuilder.e).setType(guessContentTypeFromName);
                shareCompatIntentBuilder.q();
                return;

            // Mode 2, which the grid's delete button uses, and any other unknown mode end up here.
            default:
                k_2 builder = new k_2(adapter.activity);

                g_2 mAlert =builder.a;
                mAlert.f = "Delete Image";
                DeleteConfirmListener onClickListener = new DeleteConfirmListener(adapter, index);
                mAlert.g = "Yes";
                mAlert.h =onClickListener;
                DialogDismissListener dialogInterface = new DialogDismissListener(3);
                mAlert.i = "No";
                mAlert.j =dialogInterface;
                mAlert.k = false;

                builder.create().show();
        }
    }
}
