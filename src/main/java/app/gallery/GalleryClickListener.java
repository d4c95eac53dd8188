/*
 * Handles the clicks of the photo picker screen for the fragment it is built with: the back icon,
 * the delete icon on each selected-photo footer, and the next button. It reads and changes the
 * fragment's public fields directly. It keeps the footer layout, selectedIds and
 * selectedOrientations aligned by index, and keeps each image's selectedCount in the album lists
 * in step with them. The next button turns the selection into parallel id and orientation arrays
 * and routes them to another screen by the fragment's actionType. It may then show an interstitial
 * ad once enough clicks have built up in the shared counter.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import constants.AppConstants;
import app.core2.AppUtils;
import helpers.ListSizeHelper;
import app.model.AlbumEntry;
import app.model.ImageEntry;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class GalleryClickListener implements View.OnClickListener {

    /**
     * Back-reference to the owning fragment; the listener keeps no state of its own, so every
     * click works on the fragment's current fields.
     */
    public final GallerySelectFragment fragment;

    public GalleryClickListener(GallerySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Back is handed to the fragment, which decides between leaving the album view and leaving
        // the screen.
        if (v.getId() == R.id.imageBack) {
            fragment.handleBack();
        } else if (v.getId() == R.id.imageView_delete) {
            // The delete icon sits inside a footer view, and onItemClick appends footers, ids and
            // orientations together, so the footer's child index is also the photo's index in both
            // lists. A footer that is already detached has no index, so the click is ignored.
            View footer = (View) v.getParent();
            if (footer == null || footer.getParent() == null) return;
            int idx = ((ViewGroup) footer.getParent()).indexOfChild(footer);
            // Removing at the same index from all three keeps them parallel; remove(int) on the
            // raw list removes by position, so with footers A, B, C, deleting B's icon gives idx 1
            // and drops B's id and orientation.
            fragment.selectedImagesLayout.removeView(footer);
            ArrayList ids = fragment.selectedIds;
            long removedId = (Long) ids.remove(idx);
            fragment.selectedOrientations.remove(idx);
            // findPosition gives the album and item index so the badge count can be lowered; when
            // it returns null only the summary text changes.
            Point pos = fragment.findPosition(removedId);
            fragment.selectedCountText.setText(String.format(fragment.getString(R.string.please_select_photo), ids.size()));
            if (pos != null) {
                ImageEntry img = (ImageEntry) ((AlbumEntry) fragment.albums.get(pos.x)).items.get(pos.y);
                // The same photo can be picked several times, so its count is decremented rather
                // than cleared.
                img.selectedCount--;
                int count = img.selectedCount;
                // Reference equality tells whether the grid is showing this album's list right
                // now; if another album or the overview is shown there is no cell to update.
                if (((AlbumEntry) fragment.albums.get(pos.x)).items == fragment.adapter.items) {
                    // Grid children are indexed from the first visible position.
                    int first = fragment.gridView.getFirstVisiblePosition();
                    // Only an on-screen cell has a view to change: with first visible 12 and pos.y
                    // 15 the cell is child 3, while pos.y 40 is off screen and is skipped.
                    if (first <= pos.y && pos.y <= fragment.gridView.getLastVisiblePosition()
                            && fragment.gridView.getChildAt(pos.y - first) != null) {
                        TextView countText = (TextView) fragment.gridView.getChildAt(pos.y - first).findViewById(R.id.textViewSelectedItemCount);
                        LinearLayout countLayout = (LinearLayout) fragment.gridView.getChildAt(pos.y - first).findViewById(R.id.textViewSelectedItemCount1);
                        countText.setText("" + count);
                        // Badge and container are hidden once the count reaches zero; a count
                        // still above zero just shows the new number.
                        if (count <= 0 && countText.getVisibility() == View.VISIBLE) {
                            countText.setVisibility(View.INVISIBLE);
                            countLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.gallery_next) {
            // Every next click counts toward the interstitial threshold, whether or not anything
            // is selected.
            CollageApplication.Ads_Counter++;
            ArrayList idList = fragment.selectedIds;
            int count = idList.size();
            if (count > 0) {
                // The boxed lists are copied into primitive arrays so they can travel as intent
                // extras; both arrays get the same length because the lists are kept parallel.
                long[] ids = new long[count];
                for (int i = 0; i < count; i++) ids[i] = (Long) idList.get(i);
                int[] orientations = new int[count];
                for (int i = 0; i < count; i++)
                    orientations[i] = (Integer) fragment.selectedOrientations.get(i);
                // With a host callback the selection is routed by actionType, which must be set,
                // since switching on a null string throws; a value matching no case does nothing.
                if (fragment.hostCallback != null) {
                    String action = fragment.actionType;
                    switch (action) {
                        // Edit opens the editor on top of this screen, which stays in the back
                        // stack.
                        case "edit": {
                            Intent intent = new Intent((FragmentActivity) fragment.hostCallback.activity, EditImageActivity.class);
                            intent.putExtra("photo_id_list", ids);
                            intent.putExtra("photo_orientation_list", orientations);
                            intent.putExtra("IsEdit", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            ((FragmentActivity) fragment.hostCallback.activity).startActivity(intent);
                            break;
                        }
                        // Frame hands the arrays back to the calling screen as the activity result
                        // and closes the picker instead of starting a new screen.
                        case "frame": {
                            Intent intent = new Intent((FragmentActivity) fragment.hostCallback.activity, EditFramesActivity.class);
                            intent.putExtra("photo_id_list", ids);
                            intent.putExtra("photo_orientation_list", orientations);
                            ((FragmentActivity) fragment.hostCallback.activity).setResult(Activity.RESULT_OK, intent);
                            ((FragmentActivity) fragment.hostCallback.activity).finish();
                            break;
                        }
                        // Change uses only the first selected photo, loaded at the size from
                        // maxImageSize, and puts it into the puzzle view of PuzzleViewActivity's
                        // static instance; the picker closes even when loading returned null.
                        case "change":
                            int or = AppConstants.maxImageSize();
                            Bitmap b = AppConstants.loadBitmap((FragmentActivity) fragment.hostCallback.activity, ids[0], orientations[0], or);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            if (b != null) {
                                b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                PuzzleViewActivity.secondInstance.setLoading(false);
                                PuzzleViewActivity.secondInstance.puzzleView.replace(b);
                            }
                            ((FragmentActivity) fragment.hostCallback.activity).finish();
                            break;
                        case "collage":
                            // Collage needs two or more photos; with one, a toast is shown and the
                            // picker stays open so more can be added.
                            if (count < 2) {
                                Toast.makeText((FragmentActivity) fragment.hostCallback.activity, "Add at least 2 images", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            Intent intent = new Intent((FragmentActivity) fragment.hostCallback.activity, PuzzleViewActivity.class);
                            intent.putExtra("photo_id_list", ids);
                            intent.putExtra("photo_orientation_list", orientations);
                            intent.putExtra("IsEdit", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            ((FragmentActivity) fragment.hostCallback.activity).startActivity(intent);
                            break;
                        // Video sends the photos to the crop screen with request code 125, then
                        // closes the picker.
                        case "video":
                            Intent videoIntent = new Intent((FragmentActivity) fragment.hostCallback.activity, PhotoCropActivity.class);
                            videoIntent.putExtra("photo_id_list", ids);
                            videoIntent.putExtra("photo_orientation_list", orientations);
                            videoIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            ((FragmentActivity) fragment.hostCallback.activity).startActivityForResult(videoIntent, 125);
                            ((FragmentActivity) fragment.hostCallback.activity).finish();
                            break;
                    }
                } else {
                    // Without a host callback the selection is not sent anywhere; the branch works
                    // on this fragment through the activity's support FragmentManager, and any
                    // exception is only printed.
                    try {
                        FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
                        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
                        ft.j(fragment);
                        ft.d(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // An empty selection only shows a toast, but the ad check below still runs.
                Toast.makeText(fragment.requireActivity(), "Please select photos", Toast.LENGTH_SHORT).show();
            }

            // Premium users and the ads-off setting skip the interstitial. Otherwise the ad unit
            // list is scanned for the next-button entry, and the ad shows only if that unit is
            // enabled, a loaded ad exists and the click counter has reached the user threshold;
            // the counter then restarts at zero.
            if (!AppUtils.isPremium(fragment.requireActivity())) {
                if (!CollageApplication.getIsAdsTypeNo()) {
                    for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_collage_select_photo_screen_next_button")) {
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                                if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                    try {
                                        if (MainActivity.interstitialAd != null) {
                                            MainActivity.interstitialAd.show(fragment.requireActivity());
                                            CollageApplication.appOpenManager.isAdShow = true;
                                            CollageApplication.Ads_Counter = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
