/*
 * Serves as one click listener for three unrelated screens, picking its branch by kind and casting
 * the three untyped slots to what that branch expects. Kind 0 handles the rating dialog on the
 * save-and-share screen and kind 1 a video choice dialog on the play screen. Any other kind
 * handles a photo tile in the picker, which opens the crop screen. The constructor does not check
 * the slots, so objects of the wrong type only fail with a ClassCastException when the view is
 * clicked.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import listeners.CategoryResponseListener;

import adapters.PickerState;
import app.adapter.SelectionHolder;

import models.ImageItem;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.activities.FeedbackActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;

public final class ClickHandler implements View.OnClickListener {

    public final Object first;

    public final Object second;

    public final Object third;

    public final int kind;

    /**
     * first, second and third must match the casts of the chosen kind: picker state, holder and
     * image item for the default branch; activity, dialog and a third object for kinds 0 and 1.
     */
    public ClickHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            // The default branch takes every kind other than 0 and 1.
            default:
                PickerState state = (PickerState) first;
                SelectionHolder holder = (SelectionHolder) second;
                ImageItem item = (ImageItem) third;
                CategoryResponseListener listener = state.listener;
                holder.getAdapterPosition();
                state.selectedPhotos.size();
                state.selectedPhotos.contains(item.path);

                // The picker activity is reached through the listener's owner field, not through
                // the clicked view.
                PhotoPickerActivity pickerActivity = (PhotoPickerActivity) listener.owner;
                // Crop opens only while selectedIndex is below the picker's imageCount.
                // Otherwise only a toast is shown.
                if (VideosCreateActivity.selectedIndex < pickerActivity.imageCount) {
                    Intent cropIntent = new Intent(pickerActivity, PhotoCropActivity.class);
                    // The tapped image's path travels under "mUrl"; the crop result returns to the
                    // picker's onActivityResult with request code 125.
                    cropIntent.putExtra("mUrl", item.path);
                    cropIntent.setFlags(65536);
                    pickerActivity.startActivityForResult(cropIntent, 125);
                } else {
                    Toast.makeText(pickerActivity, "select any image from list to change", 0).show();
                }

                return;
            case 1:
                VideosPlayActivity playActivity = (VideosPlayActivity) first;
                Dialog playDialog = (Dialog) second;
                VideosClass.Datas.Datass datass = (VideosClass.Datas.Datass) third;
                playActivity.getClass();
                // The dialog is closed before the chosen video's state is shown.
                playDialog.dismiss();
                playActivity.showVideoState(datass);
                return;
            case 0:
                SaveAndShareActivity shareActivity = (SaveAndShareActivity) first;
                Dialog rateDialog = (Dialog) second;
                RatingBar ratingBar = (RatingBar) third;
                shareActivity.getClass();
                rateDialog.dismiss();
                // Low ratings go to feedback, high ratings to the store page
                if (ratingBar.getRating() <= 3.0F) {
                    Intent feedbackIntent = new Intent(CollageApplication.getContext(), FeedbackActivity.class);
                    feedbackIntent.setFlags(65536);
                    shareActivity.startActivity(feedbackIntent);
                } else {
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera");
                    viewIntent = viewIntent.setData(storeUri);
                    shareActivity.startActivity(viewIntent);
                    // Only the high-rating path stores ratePref as false in the screen's
                    // preferences; apply writes it in the background.
                    SharedPreferences.Editor editor = shareActivity.ratePrefs.edit();
                    editor.putBoolean("ratePref", false);
                    editor.apply();
                    rateDialog.dismiss();
                }

        }
    }
}
