/*
 * Lists the .png files in a Video Collage folder under the public downloads directory as a
 * three-column image grid. onCreateView only inflates the layout and finds the grid. The folder is
 * read again on every onResume, so files saved while the screen was away appear on return.
 */
package app.collage.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.PhotoGridAdapter;
import app.fontloader.SortComparator;
import photo.collage.maker.selfie.beautycamera.R;

public class DownloadedPhotosFragment extends Fragment {
    /**
     * Absolute paths handed to PhotoGridAdapter; cleared before each rescan so entries do not pile
     * up across resumes.
     */
    public final ArrayList imagePaths = new ArrayList();
    /**
     * Static, so the latest listing is shared by every instance and outlives the fragment.
     */
    public static File[] downloadedFiles;
    public RecyclerView imageGrid;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.photo_fragment, viewGroup, false);
        imageGrid = inflate.findViewById(R.id.image_gridd);
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        File downloadsDir = new File(( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + "/Download/Video Collage");
        try{
        if (downloadsDir.isDirectory()) {
            imagePaths.clear();
            // listFiles returns null when the directory cannot be read, and then no adapter or
            // layout manager is set.
            downloadedFiles = downloadsDir.listFiles();
            if (downloadedFiles != null) {
                Arrays.sort(downloadedFiles, new SortComparator(16));
                for (File downloadImage : downloadedFiles) {
                    // The match is on a substring, so any path containing .png is kept, not only
                    // names that end with it.
                    if (downloadImage.getAbsolutePath().contains(".png")) {
                        imagePaths.add(downloadImage.getAbsolutePath());
                    }
                }
                getResources().getString(com.karumi.dexter.R.string.app_name);

                PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(getActivity(), imagePaths);
                getActivity();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

                imageGrid.setAdapter(photoGridAdapter);
                imageGrid.setLayoutManager(gridLayoutManager);

            }
        }
        } catch (Exception e) {
            e.printStackTrace(); }
    }
}
