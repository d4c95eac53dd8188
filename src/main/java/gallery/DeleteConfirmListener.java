/*
 * Handles the delete confirmation for one grid position captured at construction. It removes the
 * photo file if it exists, asks the media scanner to rescan that path, removes the entry from the
 * adapter's shared path list, refreshes the grid and shows the creation activity's empty view once
 * no paths remain.
 */
package gallery;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.callbacks.ScanCompletionListener;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final int position;

    public DeleteConfirmListener(PhotoGridAdapter photoGridAdapter, int index) {
        this.adapter =photoGridAdapter;
        this.position =index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhotoGridAdapter adapter= this.adapter;
        int index =position;

        // The stored index must still be inside photoPaths; get throws if the list has shrunk
        // below it since construction.
        File file = new File((String) adapter.photoPaths.get(index));

        if (file.exists()) {
            file.delete();
            ScanCompletionListener mediaScannerConnection = new ScanCompletionListener( 1);
            MediaScannerConnection.scanFile(adapter.activity, new String[]{String.valueOf(file)}, null, mediaScannerConnection);
        }

        // The list entry is removed even when the file was already gone, so the grid never keeps a
        // path whose file no longer exists.
        adapter.photoPaths.remove(index);
        adapter.notifyDataSetChanged();
        if (adapter.photoPaths.size() == 0) {
            adapter.creationActivity.noDataView.setVisibility(View.VISIBLE);
        }
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(adapter.creationActivity.findViewById(android.R.id.content), "Photo Deleted", -1).show();
    }
}
