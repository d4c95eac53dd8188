/*
 * Dispatches clicks on EditFramesActivity's controls by the action code fixed at construction. The
 * actions open the album picker for a frame, go back, launch the text and sticker screens for a
 * result, reveal the bottom sheet, or save. Saving first checks that galleryImage holds a bitmap;
 * without one it shows a centred custom toast and saves nothing.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.AppData;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;

public final class EditFramesClickListener implements View.OnClickListener {

    /**
     * Chosen per view when the listener is created; 1 and 2 behave identically, and any value
     * above 5 takes the save path.
     */
    public final int action;
    public final EditFramesActivity activity;

    public EditFramesClickListener(EditFramesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CollageAlbumActivity.start(activity, 1, "frame");
                break;

            case 1:
                activity.onBackPressed();
                break;

            case 2:
                activity.onBackPressed();
                break;

            case 3: {
                Intent intent = new Intent(activity, TextActivity.class);
                // setFlags replaces every existing flag on the intent, leaving NO_ANIMATION as the
                // only one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The result returns to EditFramesActivity's onActivityResult under request code
                // 100; the sticker screen below uses 200.
                activity.startActivityForResult(intent, 100);
                break;
            }

            case 4: {
                // Cleared first so that no earlier thumbnail is still set when the sticker screen
                // opens.
                AppData.thumbnail = null;
                Intent intent = new Intent(activity, StickerTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 200);
                break;
            }

            case 5:
                activity.bottomSheetLayout.setVisibility(View.VISIBLE);
                break;

            default:
                Drawable drawable = activity.galleryImage.getDrawable();
                // A non-bitmap drawable and an empty image view, where getDrawable gives null,
                // both end up as null here and count as nothing selected.
                BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable
                        ? (BitmapDrawable) drawable : null;

                if (bitmapDrawable == null || bitmapDrawable.getBitmap() == null) {
                    String toastMessage = activity.getResources().getString(R.string.selectimage);

                    LayoutInflater inflater =
                            (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);

                    Toast toast = new Toast(activity);
                    TextView text = layout.findViewById(R.id.txtMsg);
                    text.setText(toastMessage);
                    toast.setView(layout);
                    // Centred, then moved 350 pixels down from the centre.
                    toast.setGravity(Gravity.CENTER, 0, 350);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // The sticker view is locked before the background save begins and is not
                    // unlocked in this listener.
                    activity.stickerView.setLocked(true);
                    new SaveImageTask(activity).execute(new Void[0]);
                }
                break;
        }
    }
}
