/*
 * Handles every click on the image-picking screen: the back button, the delete icon on a chosen
 * thumbnail, and the button that continues with the chosen images. It works directly on the
 * fragment's state. That state is two parallel lists of image ids and orientations, kept aligned
 * by index with the thumbnails in selectedImageContainer, plus a per-image counter in the album
 * data that a badge on the matching grid cell shows. On continue, the lists are copied into arrays
 * and sent to a destination chosen by the fragment's label, or the fragment is passed to a
 * fragment transaction when it has no navigator.
 */
package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;

import app.core2.ActionListener;
import constants.AppConstants;

import transfer.TaskConfig;
import transfer.TransferBatch;

public final class CollageSelectionClickListener implements View.OnClickListener {

    /**
     * Fragment whose lists, views and album data every branch reads and changes.
     */
    public final ImageSelectFragment owner;

    public CollageSelectionClickListener(ImageSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // Back is checked first and returns, so no other branch runs for it.
        if (view.getId() == R.id.imageBack) {
            owner.goBack();
            return;
        }

        int viewId = view.getId();
        ArrayList<Integer> selectedOrientations = owner.selectedOrientations;
        ArrayList<Long> selectedIds = owner.selectedIds;

        if (viewId == R.id.imageView_delete) {
            // The delete icon sits inside a thumbnail item, so its parent is that item. The item's
            // index in the strip is also its index in both selection lists.
            View selectedItemView = (View) view.getParent();
            if (selectedItemView != null && selectedItemView.getParent() != null) {
                // The index is read before the view is removed, while the item is still a child of
                // the strip.
                int position = ((ViewGroup) selectedItemView.getParent()).indexOfChild(selectedItemView);
                owner.selectedImageContainer.removeView(selectedItemView);
                // The int argument makes this remove by index, not by value. Removing the same
                // index from both lists keeps them aligned: with A, B, C chosen, deleting B gives
                // position 1 and leaves A, C in each list.
                long imageId = selectedIds.remove(position);
                selectedOrientations.remove(position);
                // x is the album index and y the item index within that album. A null result skips
                // the badge update.
                Point imagePosition = owner.findImagePosition(imageId);
                owner.maxCountText.setText(String.format(owner.getString(R.string.please_select_photo),selectedIds.size()));
                if (imagePosition != null) {
                    ((TaskConfig) ((TransferBatch) owner.albums.get(imagePosition.x)).items.get(imagePosition.y)).retries--;
                    int retries = ((TaskConfig) ((TransferBatch) owner.albums.get(imagePosition.x)).items.get(imagePosition.y)).retries;
                    int visibility;
                    // The grid cell is touched only when the adapter is currently showing this
                    // album's own list; a different album leaves the counter changed but nothing
                    // redrawn.
                    if (((TransferBatch) owner.albums.get(imagePosition.x)).items == owner.imageAdapter.items) {
                        int firstVisiblePosition = owner.gridView.getFirstVisiblePosition();
                        // The child index is relative to the first visible cell: first visible 10
                        // and y 13 give child 3. Off-screen cells are skipped and pick up the
                        // counter when bound again.
                        if (firstVisiblePosition <= imagePosition.y && imagePosition.y <= owner.gridView.getLastVisiblePosition() && owner.gridView.getChildAt(imagePosition.y - firstVisiblePosition) != null) {
                            final TextView tvSelectItemCount = (TextView) owner.gridView.getChildAt(imagePosition.y - firstVisiblePosition).findViewById(R.id.textViewSelectedItemCount);
                            final LinearLayout tvSelectItemCount1 = (LinearLayout) owner.gridView.getChildAt(imagePosition.y - firstVisiblePosition).findViewById(R.id.textViewSelectedItemCount1);
                            tvSelectItemCount.setText("" + retries);
                            // The badge keeps showing the new number until it reaches zero, and
                            // only then are both badge views hidden.
                            if (retries <= 0 && tvSelectItemCount.getVisibility() == View.VISIBLE) {
                                visibility = View.INVISIBLE;
                                tvSelectItemCount.setVisibility(visibility);
                                tvSelectItemCount1.setVisibility(visibility);
                            }
                        }
                    }
                }
            }
            return;
        }

        if (view.getId() == R.id.gallery_next) {
            final int numOfImages = selectedIds.size();

            // With nothing chosen, the toast at the end is shown instead.
            if (numOfImages > 0) {
                // The list values are unboxed into primitive arrays for the intent extras. Index i
                // of the id array and of the orientation array describe the same image.
                final long[] photoIds = new long[numOfImages];

                for (int i = 0; i < photoIds.length; i++) {
                    photoIds[i] = selectedIds.get(i);
                }

                final int[] photoOrientations = new int[numOfImages];

                for (int i = 0; i < photoOrientations.length; i++) {
                    photoOrientations[i] = selectedOrientations.get(i);
                }
                // With a navigator present, the host activity receives the result. Without one,
                // the fragment goes through a fragment transaction.
                ActionListener action = owner.navigator;
                if (action != null) {
                    CollageAlbumActivity activity = (CollageAlbumActivity) action.host;
                    // A label that matches none of these cases makes the click do nothing.
                    switch (owner.label) {
                        case "collage":
                            // A collage needs at least two images, so a single selection only gets
                            // a toast.
                            if (numOfImages < 2) {
                                Toast.makeText(activity, R.string.add_at_least_2_images, Toast.LENGTH_SHORT).show();
                            } else {
                                final Intent intent = new Intent(activity, PuzzleViewActivity.class);
                                intent.putExtra("photo_id_list", photoIds);
                                intent.putExtra("photo_orientation_list", photoOrientations);
                                intent.putExtra("IsEdit", true);
                                intent.setFlags(65536);
                                activity.startActivity(intent);
                            }
                            break;
                        case "video":
                            // Opens the crop screen with the selection and then closes the picking
                            // activity.
                            final Intent intent = new Intent(activity, PhotoCropActivity.class);
                            intent.putExtra("photo_id_list", photoIds);
                            intent.putExtra("photo_orientation_list", photoOrientations);
                            intent.setFlags(65536);
                            activity.startActivityForResult(intent, 125);
                            activity.finish();
                            break;
                        case "frame":
                            // Returns the selection to the caller as this activity's result
                            // instead of starting a screen.
                            final Intent intent1 = new Intent(activity, EditFramesActivity.class);
                            intent1.putExtra("photo_id_list", photoIds);
                            intent1.putExtra("photo_orientation_list", photoOrientations);
                            activity.setResult(-1, intent1);
                            activity.finish();
                            break;
                        case "edit":
                            final Intent intent2 = new Intent(activity, EditImageActivity.class);
                            intent2.putExtra("photo_id_list", photoIds);
                            intent2.putExtra("photo_orientation_list", photoOrientations);
                            intent2.putExtra("IsEdit", true);
                            intent2.setFlags(65536);
                            activity.startActivity(intent2);
                            break;
                        case "change":

                            // Only the first selected image is used. It is loaded scaled to the
                            // app's maximum size and swapped into the puzzle screen's current
                            // instance.
                            int maxLength = AppConstants.getMaxSize();
                            Bitmap oriBitmap = AppConstants.loadBitmap(activity, photoIds[0], photoOrientations[0], maxLength);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // When loading fails, nothing is replaced, but the picking activity
                            // still closes.
                            if (oriBitmap != null) {
                                oriBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                PuzzleViewActivity puzzleViewActivity = PuzzleViewActivity.currentInstance;
                                puzzleViewActivity.setLoading(false);
                                puzzleViewActivity.puzzleView.replace(oriBitmap);
                            }
                            activity.finish();
                            break;
                    }
                } else {
                    // Any exception from building or running the transaction is printed and
                    // otherwise ignored.
                    try {
                        FragmentManager fragmentManager = owner.requireActivity().getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                        fragmentTransaction.h(owner);
                        fragmentTransaction.d(true);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

            } else {
                Toast.makeText(owner.requireActivity(), owner.getString(R.string.please_select_photos), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
