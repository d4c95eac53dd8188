/*
 * Serves two buttons of VideosCategoriesActivity from one class by switching on the action stored
 * at construction.
 */
package app.callbacks;

import android.view.View;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;

public final class VideosCategoriesClickListener implements View.OnClickListener {

    public final int action;
    public final VideosCategoriesActivity activity;

    /** Action 0 goes back; any other action dismisses the key-error dialog and fetches the categories again. */
    public VideosCategoriesClickListener(VideosCategoriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        VideosCategoriesActivity activity = this.activity;
        switch (i) {
            case 0:
                ArrayList categoryNames = VideosCategoriesActivity.categoryNames;
                activity.onBackPressed();
                break;
            default:
                // The dialog is dismissed before fetching again so that, if the retry fails,
                // CategoryFetchCallback's isShowing check lets it show the dialog again.
                activity.keyErrorDialog.dismiss();
                activity.fetchCategories();
                break;
        }
    }
}
