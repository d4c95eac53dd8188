/*
 * Lets the user pick photos from the device's MediaStore for a collage, up to a cap. loadImages
 * groups images into albums by bucket and appends one extra entry that holds a cover item per
 * album. The grid first shows that cover list, and tapping a cover swaps the adapter's items to
 * that album's images. Taps inside an album add a thumbnail to the footer strip and record the
 * image id and orientation in parallel selection lists. goBack returns from an album to the cover
 * list, or from the cover list finishes the host activity, and onResume reloads the albums and
 * reapplies the selection counts.
 */
package app.collage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.thumbnail.GalleryAdapter;
import constants.AppConstants;
import transfer.TaskConfig;
import transfer.TransferBatch;
import app.core2.ActionListener;
import common.ui.CommonHelpers;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;

public class ImageSelectFragment extends c0_2 implements AdapterView.OnItemClickListener {
    public GridView gridView;
    /**
     * Grid scroll state, captured in onResume before the albums are reloaded.
     */
    public Parcelable gridState;
    public GalleryAdapter imageAdapter;
    /**
     * Orientation of each picked image, kept at the same index as its id in selectedIds.
     */
    public final ArrayList<Integer> selectedOrientations = new ArrayList<>();
    public AppCompatTextView headerText;
    public boolean needsRefresh = false;
    public AppCompatTextView maxCountText;
    public AppCompatTextView nextButton;
    public AppCompatImageView backButton;
    /**
     * Index into albums of the album whose images the grid shows; it is set when a cover is
     * tapped.
     */
    public int selectedAlbumIndex;
    /**
     * Picked image ids in tap order. An id appears once per pick, so picking the same image again
     * adds it again.
     */
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public LinearLayout selectedImageContainer;
    /**
     * Cap checked against the footer strip's child count before another pick is added.
     */
    public int maxSelection = 9;

    public String label;
    public ActionListener navigator;

    /**
     * Returns the album index and item index of the first item whose length field equals id, or
     * null when none match. It scans every album except the last, cover-list entry, so it relies
     * on loadImages having filled each album's items.
     */
    public final Point findImagePosition(long id) {
        for (int i = 0; i < albums.size() - 1; i++) {
            ArrayList<TaskConfig> images = ((TransferBatch) albums.get(i)).items;
            for (int j = 0; j < images.size(); j++) {
                if (images.get(j).length == id) {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    public final void goBack() {
        try {
            // Inside an album, restore the two-column cover list held in the last albums entry
            // instead of leaving the screen.
            if (!isAlbumListShown) {
                gridView.setNumColumns(2);
                GalleryAdapter imageGridAdapter = this.imageAdapter;
                ArrayList<TransferBatch> albumList = this.albums;
                imageGridAdapter.items = ((TransferBatch) albumList.get(albumList.size() - 1)).items;
                gridView.smoothScrollToPosition(0);
                isAlbumListShown = true;
                AppCompatTextView appCompatTextView = this.headerText;
                appCompatTextView.setText(requireContext().getString(R.string.tap_to_select_txt));
                this.imageAdapter.notifyDataSetChanged();
                return;
            }
            // Already on the cover list: with a navigator present, this builds a transaction on
            // the host activity's fragment manager for the listener's target fragment and then
            // finishes the activity. Without a navigator, nothing happens.
            ActionListener listener = this.navigator;
            if (listener != null) {
                CollageAlbumActivity homeActivity = (CollageAlbumActivity) listener.host;
                FragmentManager fm = homeActivity.getSupportFragmentManager();
                a_2 transaction = new a_2(fm);
                transaction.g((ImageSelectFragment) listener.target);
                transaction.d(true);
                requireActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds albums from scratch as one TransferBatch per bucket, followed by a final entry
     * whose items are the covers. For rows from buckets A, B, A the result is [A with 2 ids, B
     * with 1, covers with 2 items]. Every earlier TaskConfig, and any retries count on it, is
     * replaced.
     */
    public final void loadImages() {
        String sortOrder = "date_modified DESC";
        String[] projection = {"_data", "_id", "bucket_display_name", "bucket_id", "_id", "orientation"};
        this.albums = new ArrayList<>();
        // Bucket ids in first-seen order. A bucket's index here equals its index in albums, which
        // the else branch relies on for its lookup.
        ArrayList<Integer> bucketIds = new ArrayList<>();
        ContentResolver myContentResolver = requireContext().getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        int i = 0;
        Cursor cursor = myContentResolver.query(images, projection, null, null, sortOrder);
        ArrayList<TaskConfig> imageList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
            int imageIdColumn = cursor.getColumnIndex("_id");
            int orientationColumn = cursor.getColumnIndex("orientation");
            int dataColumn = cursor.getColumnIndex("_data");
            do {
                // A fresh batch is made for every row but kept only when the bucket is new.
                // Otherwise it serves only to carry bucketId into the lookup.
                TransferBatch album = new TransferBatch();
                int bucketId = cursor.getInt(bucketIdColumn);
                album.bucketId = bucketId;
                if (!bucketIds.contains(bucketId)) {
                    String bucket = cursor.getString(bucketNameColumn);
                    bucketIds.add(Integer.valueOf(album.bucketId));
                    album.bucketName = bucket;
                    // Rows arrive newest first, so the first row of a bucket makes its most
                    // recently modified image the cover.
                    album.coverId = cursor.getLong(imageIdColumn);
                    album.imagePaths.add(cursor.getString(dataColumn));
                    album.imageIds.add(Long.valueOf(album.coverId));
                    this.albums.add(album);
                    album.orientations.add(Integer.valueOf(cursor.getInt(orientationColumn)));
                } else {
                    TransferBatch existing = (TransferBatch) this.albums.get(bucketIds.indexOf(album.bucketId));
                    existing.imageIds.add(Long.valueOf(cursor.getLong(imageIdColumn)));
                    existing.imagePaths.add(cursor.getString(dataColumn));
                    existing.orientations.add(Integer.valueOf(cursor.getInt(orientationColumn)));
                }
            } while (cursor.moveToNext());
            // Covers are added in albums order, so a tapped cover's position is also its album's
            // index.
            for (int j = 0; j < this.albums.size(); j++) {
                String name = ((TransferBatch) this.albums.get(j)).bucketName;
                FragmentActivity activity = requireActivity();
                String count = String.valueOf(((TransferBatch) this.albums.get(j)).imageIds.size());
                long coverId = ((TransferBatch) this.albums.get(j)).coverId;
                Integer orientation = (Integer) ((TransferBatch) this.albums.get(j)).orientations.get(0);
                String path = (String) ((TransferBatch) this.albums.get(j)).imagePaths.get(0);
                imageList.add(new TaskConfig(activity, name, count, coverId, orientation.intValue()));
            }
            // The last entry holds one cover item per album, shown as the album list.
            this.albums.add(new TransferBatch());
            ((TransferBatch) CommonHelpers.getFromEnd(this.albums, 1)).items = imageList;
        } else {
            // With no cursor or no rows, albums is still empty, so this loop adds nothing and the
            // cover entry ends up with an empty list.
            for (int j = 0; j < this.albums.size(); j++) {
                String name = ((TransferBatch) this.albums.get(j)).bucketName;
                FragmentActivity activity = requireActivity();
                String count = String.valueOf(((TransferBatch) this.albums.get(j)).imageIds.size());
                long coverId = ((TransferBatch) this.albums.get(j)).coverId;
                Integer orientation = (Integer) ((TransferBatch) this.albums.get(j)).orientations.get(0);
                String path = (String) ((TransferBatch) this.albums.get(j)).imagePaths.get(0);
                imageList.add(new TaskConfig(activity, name, count, coverId, orientation.intValue()));
            }
            this.albums.add(new TransferBatch());
            ((TransferBatch) CommonHelpers.getFromEnd(this.albums, 1)).items = imageList;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Fills items for every real album and skips the cover entry at the end. Each item gets
        // empty name and count strings, and the album index is carried in i.
        while (true) {
            int index = i;
            if (index < this.albums.size() - 1) {
                TransferBatch target = (TransferBatch) this.albums.get(index);
                ArrayList<TaskConfig> albumImages = new ArrayList<>();
                TransferBatch album = (TransferBatch) this.albums.get(index);
                ArrayList<Long> photos = album.imageIds;
                ArrayList<Integer> orientations = album.orientations;
                ArrayList<String> paths = album.imagePaths;
                for (int j = 0; j < photos.size(); j++) {
                    FragmentActivity activity = requireActivity();
                    long imageId = ((Long) photos.get(j)).longValue();
                    int orientation = ((Integer) orientations.get(j)).intValue();
                    String path = (String) paths.get(j);
                    albumImages.add(new TaskConfig(activity, "", "", imageId, orientation));
                }
                target.items = albumImages;
                i = index + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Needs loadImages to run first, because it reads the last albums entry. A new adapter always
     * starts on the cover list, whatever isAlbumListShown says.
     */
    public final void setupAdapter() {
        GalleryAdapter imageGridAdapter = new GalleryAdapter(requireContext(), ((TransferBatch) CommonHelpers.getFromEnd(this.albums, 1)).items);
        this.imageAdapter = imageGridAdapter;
        this.gridView.setAdapter(imageGridAdapter);
        this.gridView.setOnItemClickListener(this);
    }

    public boolean isAlbumListShown = true;
    public ArrayList<TransferBatch> albums;
    /**
     * Shared by the back button, the next button and each footer item's delete button.
     */
    public final CollageSelectionClickListener clickListener = new CollageSelectionClickListener(this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.headerText = (AppCompatTextView) view.findViewById(R.id.textView_header);
        this.backButton = (AppCompatImageView) view.findViewById(R.id.imageBack);
        this.selectedImageContainer = (LinearLayout) view.findViewById(R.id.selected_image_linear);
        this.maxCountText = (AppCompatTextView) view.findViewById(R.id.gallery_max);
        this.nextButton = (AppCompatTextView) view.findViewById(R.id.gallery_next);
        this.gridView = (GridView) view.findViewById(R.id.gridView);
        // Shows how many images are picked so far.
        this.maxCountText.setText(String.format(getString(R.string.please_select_photo), new Object[]{Integer.valueOf(this.selectedIds.size())}));
        this.backButton.setOnClickListener(this.clickListener);
        this.nextButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gal_fragment_select_image, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Loads the images and then binds the grid. The order matters because setupAdapter reads
        // the list that loadImages builds.
        super.onActivityCreated(savedInstanceState);
        loadImages();
        setupAdapter();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // On the cover list, position is an album index: switch to three columns and show that
        // album.
        if (isAlbumListShown) {
            gridView.setNumColumns(3);
            imageAdapter.items = ((TransferBatch) albums.get(position)).items;
            imageAdapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            isAlbumListShown = false;
            selectedAlbumIndex = position;
            headerText.setText(((TransferBatch) albums.get(position)).bucketName);
            return;
        }
        // The cap uses footer children, so it counts picks, repeated picks of one image included.
        if (selectedImageContainer.getChildCount() >= maxSelection) {
            Toast toast = Toast.makeText(requireContext(), String.format(getString(R.string.gallery_no_more), new Object[]{Integer.valueOf(maxSelection)}), 1);
            toast.setGravity(17, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated before the bounds check; when the check fails, the view is never added and the
        // tap is ignored.
        View selectedItem = inflater.inflate(R.layout.gal_footer_item, (ViewGroup) null);

        selectedItem.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);
        ImageView imageView = (ImageView) selectedItem.findViewById(R.id.imageView);

        // Rejects a position outside the open album or an album index outside albums.
        if (selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size() && position >= 0 && position < ((TransferBatch) albums.get(selectedAlbumIndex)).imageIds.size()) {
            long selectedImageId = ((Long) ((TransferBatch) albums.get(selectedAlbumIndex)).imageIds.get(position)).longValue();
            selectedIds.add(selectedImageId);
            selectedOrientations.add((Integer) ((TransferBatch) albums.get(selectedAlbumIndex)).orientations.get(position));

            int orientation = ((Integer) ((TransferBatch) albums.get(selectedAlbumIndex)).orientations.get(position)).intValue();
            Bitmap bitmap = null;
            Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(requireContext().getContentResolver(), selectedImageId, 1, null);
            // If rotation returns a new bitmap, the unrotated thumbnail is recycled. If rotation
            // gives null, the thumbnail is used as it is. With no thumbnail, the footer image
            // stays empty but the item is still added.
            if (thumbnail != null) {
                bitmap = AppConstants.rotateBitmap(thumbnail, orientation);
                if (bitmap == null) {
                    bitmap = thumbnail;
                } else if (bitmap != thumbnail) {
                    thumbnail.recycle();
                }
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            selectedImageContainer.addView(selectedItem);
            ((TaskConfig) imageAdapter.items.get(position)).retries++;

            // retries counts repeat picks of the same image, and the tapped cell's badge
            // shows it.
            TextView selectedCountTextView = (TextView) view.findViewById(R.id.textViewSelectedItemCount);
            LinearLayout overlayView = (LinearLayout) view.findViewById(R.id.textViewSelectedItemCount1);
            selectedCountTextView.setText(""+((TaskConfig) imageAdapter.items.get(position)).retries);
            // The badge is made visible only while it is still hidden, so later picks just update
            // the number.
            if (selectedCountTextView.getVisibility() == View.INVISIBLE) {
                selectedCountTextView.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.VISIBLE);
            }
            if (needsRefresh) {
                needsRefresh = false;
            }
            // Refreshes the count line with the new selection total.
            maxCountText.setText(String.format(getString(R.string.please_select_photo), new Object[]{Integer.valueOf(selectedIds.size())}));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Captures the scroll state before loadImages and setupAdapter replace the grid's data.
        if (gridView != null) {
            try {
                gridState = gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reloading replaces every item, so badge counts are rebuilt from selectedIds. Each
        // occurrence of an id adds one to its first match, so an id picked twice gives a count of
        // 2.
        loadImages();
        if (selectedIds != null && !selectedIds.isEmpty()) {
            for (int i = 0; i < selectedIds.size(); i++) {
                Point pos = findImagePosition(selectedIds.get(i).longValue());
                if (pos != null) {
                    TransferBatch albumBatch = albums.get(pos.x);
                    ArrayList<TaskConfig> imageList = albumBatch.items;
                    TaskConfig item = imageList.get(pos.y);
                    item.retries++;
                }
            }
        }
        setupAdapter();
        // If an album was open, point the fresh adapter back at that album's items. The grid keeps
        // whatever column count it already had.
        if (!isAlbumListShown && albums != null && selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size()) {
            imageAdapter.items = albums.get(selectedAlbumIndex).items;
            if (gridView != null) {
                gridView.post(new androidx.activity.b_2(this, 26));
            }
        }
    }
}
