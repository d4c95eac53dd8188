/*
 * Builds its views in code: a folder button over a RecyclerView grid whose PhotoAdapter shares
 * this fragment's directories list. onCreate makes the adapter from the arguments; onCreateView
 * lays out the views and calls loadPhotos, which queries MediaStore on a background thread and
 * posts the folders to the main thread, where the shared list is refilled and the adapter
 * refreshed. Choosing a folder in the popup changes only the adapter's directoryIndex.
 */
package fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.picker.DirectoryAdapter;
import camera.PhotoIntentHelper;
import app.picker.PhotoAdapter;
import media.Directory;
import media.Photo;
import photo.collage.maker.selfie.beautycamera.R;

/**
 * The photo grid of PhotoPickerActivity: every gallery image, newest first, with a button that
 * switches to one folder. Arguments: "camera" (a camera entry first), "column" (grid columns) and
 * "origin" (paths shown as selected). Taps go through the adapter's own listeners.
 */
public final class PickerFragment extends Fragment {

    public PhotoAdapter photoAdapter;
    /** The camera capture of the toolbar's camera action (app.menu.ActionClickListener). */
    public PhotoIntentHelper photoIntentHelper;
    /**
     * Shared by reference with the adapters and changed only on the main thread, by the update
     * that loadPhotos posts.
     */
    public final ArrayList<Directory> directories = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Button directoryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments act as an empty bundle, so the defaults apply: 3 columns, camera
        // shown, origin null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int column = args.getInt("column", 3);
        photoAdapter = new PhotoAdapter(requireActivity(), Glide.with(this), directories,
                args.getStringArrayList("origin"), column);
        photoAdapter.showCamera = args.getBoolean("camera", true);
        photoIntentHelper = new PhotoIntentHelper(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        directoryButton = new Button(requireContext());
        directoryButton.setText(R.string.app_name);
        directoryButton.setOnClickListener(v -> showDirectories());
        RecyclerView grid = new RecyclerView(requireContext());
        // Uses the same key and default as onCreate, so the grid span matches the adapter's column
        // count.
        int column = getArguments() != null ? getArguments().getInt("column", 3) : 3;
        grid.setLayoutManager(new GridLayoutManager(requireContext(), column));
        grid.setAdapter(photoAdapter);
        // The button is full width at wrap-content height; the grid gets zero height with weight
        // 1, so it fills the rest.
        root.addView(directoryButton, new LinearLayout.LayoutParams(-1, -2));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        loadPhotos();
        return root;
    }

    /** Reads the gallery off the main thread: one "all photos" folder first, then one per bucket. */
    private void loadPhotos() {
        // requireContext throws once the fragment is detached, so the resolver and folder name are
        // read before the background task starts.
        android.content.ContentResolver resolver = requireContext().getContentResolver();
        String allName = getString(R.string.app_name);
        // A new executor for each load; calling shutdown right after execute still lets the queued
        // task run, and then the thread ends.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(() -> {
            Directory all = new Directory("ALL", allName);
            LinkedHashMap<String, Directory> buckets = new LinkedHashMap<>();
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // Newest first, so each bucket's cover, its first photo seen, is also its newest.
            try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    Photo photo = new Photo(cursor.getInt(0), cursor.getString(1));
                    // Photos with a null path are skipped and counted in no folder.
                    if (photo.path == null) {
                        continue;
                    }
                    // String.valueOf turns a null bucket id into the text null, so those photos
                    // share one bucket.
                    String bucketId = String.valueOf(cursor.getString(2));
                    Directory bucket = buckets.get(bucketId);
                    // LinkedHashMap keeps the buckets ordered by their newest photo.
                    if (bucket == null) {
                        bucket = new Directory(bucketId, cursor.getString(3));
                        bucket.coverPath = photo.path;
                        buckets.put(bucketId, bucket);
                    }
                    bucket.photos.add(photo);
                    all.photos.add(photo);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (!all.photos.isEmpty()) {
                all.coverPath = all.photos.get(0).path;
            }
            mainHandler.post(() -> {
                // The all-photos folder goes first, so popup position 0 is always that folder.
                directories.clear();
                directories.add(all);
                directories.addAll(buckets.values());
                photoAdapter.notifyDataSetChanged();
            });
        });
        loader.shutdown();
    }

    private void showDirectories() {
        // Until the first load has posted, the list is empty and the button does nothing.
        if (directories.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(requireContext());
        popup.setAnchorView(directoryButton);
        popup.setAdapter(new DirectoryAdapter(Glide.with(this), directories));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // Popup positions index directories directly because DirectoryAdapter is given the
            // same list.
            photoAdapter.directoryIndex = position;
            directoryButton.setText(directories.get(position).name);
            photoAdapter.notifyDataSetChanged();
            popup.dismiss();
        });
        popup.show();
    }
}
