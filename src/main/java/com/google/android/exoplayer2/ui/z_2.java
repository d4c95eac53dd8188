/*
 * Dispatches a tap to one of several unrelated actions, chosen by the int kind given at
 * construction. Each public constructor only fixes the static type of the single owner, and all of
 * them store it as Object through the private constructor. onClick casts owner back according to
 * kind. Some cases act on shared static state rather than on the owner. The frame case writes
 * Checks.frameBitmap and uses the static EditFramesActivity instance, and the text case refills
 * VideosPlayActivity.pendingVideos.
 */
package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;

import app.adapter.ImagePickAdapter;
import app.callbacks.PermissionResultListener;
import app.collage.fragments.OnlineStickerFragment;
import app.collage.fragments.StoryListFragment;
import filter.FilterAdapter;
import filter.FilterConfig;
import filter.FilterViewHolder;
import photo.collage.maker.selfie.beautycamera.activities.AllCreationActivity;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.PermissionScreenActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoCreationActivity;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;
import shared.Checks;

/**
 * The app's click listeners that need one owner, picked by kind:
 * 4 My creations' back button; 5 the permission screen's Allow (asks for its permissions,
 * PermissionResultListener goes on); 6 closes the owning dialog; 7 a downloaded story frame (the
 * owner is its file path) becomes the card's background and the frame list closes; 8 saves the
 * template's text fields into the texts the export uses and closes their sheet; 9 the saved-photo
 * grid's back button; 14 picks a filter row (marks it and hands its config to the listener); 15
 * and 16 retry the sticker and frame lists after an error; 18 ends photo picking with the photos
 * chosen.
 */
public final class z_2 implements View.OnClickListener {
    /**
     * Cast in onClick according to kind; a kind paired with the wrong owner type throws
     * ClassCastException on the tap.
     */
    public final Object owner;
    public final int kind;

    public z_2(String owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(PhotoPickerActivity owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(AllCreationActivity owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(PermissionScreenActivity owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(ImagePickAdapter owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(Dialog owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(OnlineStickerFragment owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(StoryListFragment owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(FilterViewHolder owner, int kind) {
        this((Object) owner, kind);
    }

    public z_2(MyPhotoCreationActivity owner, int kind) {
        this((Object) owner, kind);
    }

    private z_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((AllCreationActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5: {
                PermissionScreenActivity activity = (PermissionScreenActivity) owner;
                // Dexter asks for the whole permissions array, and the outcome goes to
                // PermissionResultListener rather than back to this listener.
                Dexter.withContext(activity).withPermissions(PermissionScreenActivity.requiredPermissions)
                        .withListener(new PermissionResultListener(activity)).check();
                break;
            }
            case 6:
                ((Dialog) owner).dismiss();
                break;
            case 7: {
                // The frame file exists once its download finished; until then the row's download
                // cover takes the taps.
                String path = (String) owner;
                // instance is a static reference and may be null when the frames screen is gone;
                // then the tap changes nothing.
                EditFramesActivity activity = EditFramesActivity.instance;
                // decodeFile gives null for a file it cannot read as an image, which also leaves
                // the card unchanged.
                Bitmap frame = new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
                if (frame != null && activity != null) {
                    // The shared Checks.frameBitmap is set together with the view, so other code
                    // that reads that field gets the same frame.
                    Checks.frameBitmap = frame;
                    activity.bgImage.setImageBitmap(frame);
                    activity.bottomSheetLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // The texts go in field order, the order of the template's "texts" and their
                // replace keys.
                ImagePickAdapter adapter = (ImagePickAdapter) owner;
                // Cleared first, so a second save replaces the earlier texts instead of adding
                // after them.
                VideosPlayActivity.pendingVideos.clear();
                for (Object field : adapter.selections) {
                    // Every entry of selections must be a MaterialEditText; surrounding spaces are
                    // trimmed, so "  Hi " is stored as "Hi".
                    VideosPlayActivity.pendingVideos.add(String.valueOf(((MaterialEditText) field).getText()).trim());
                }
                adapter.gridHelper.dismiss();
                break;
            }
            case 9:
                ((MyPhotoCreationActivity) owner).onBackPressed();
                break;
            case 14: {
                FilterViewHolder holder = (FilterViewHolder) owner;
                FilterAdapter adapter = holder.adapter;
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is being
                // laid out or removed, and such a tap is ignored.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // selectedPosition is set before notifyDataSetChanged, so the rebind draws the
                // mark on the new row and clears it from the old one.
                adapter.selectedPosition = position;
                // filterNames must hold FilterConfig items; the one at the tapped position
                // supplies the config handed on.
                adapter.listener.onSaveRequested(((FilterConfig) adapter.filterNames.get(position)).config);
                adapter.notifyDataSetChanged();
                break;
            }
            case 15: {
                // The dialog shows only once the request has ended, so the next one may start.
                OnlineStickerFragment fragment = (OnlineStickerFragment) owner;
                fragment.errorDialog.dismiss();
                fragment.requesting = false;
                fragment.loadStickers();
                break;
            }
            case 16: {
                StoryListFragment fragment = (StoryListFragment) owner;
                fragment.errorDialog.dismiss();
                // Same order as the sticker retry: dismiss the dialog, clear requesting, then load
                // again.
                fragment.requesting = false;
                fragment.loadStories();
                break;
            }
            // Every kind without a case, 18 included, ends picking here; RESULT_OK is set with no
            // data Intent attached.
            default: {
                PhotoPickerActivity activity = (PhotoPickerActivity) owner;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
    }
}
