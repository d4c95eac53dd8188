/*
 * Dispatches clicks on the save-and-share screen by action code. Codes 0 and 1 both run the
 * activity's back-press callback, with 1 first setting ActivityMain.navigateHome. Codes 2 to 4
 * pass a fixed package name to shareToPackage, and code 5 shows a dialog previewing the saved
 * file. Any other code opens the system share chooser for the URI returned by getShareUri.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import views.ViewFinder;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;

public final class SaveShareClickListener implements View.OnClickListener {

    public final int action;
    public final ActivitySaveShareImage activity;


    public SaveShareClickListener(ActivitySaveShareImage activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivitySaveShareImage activity = this.activity;
        switch (action) {
            case 0:
                activity.backPressedCallback.a();
                return;

            case 1:
                // Set before the back callback runs, so any code reading the flag during the
                // return sees it already true.
                ActivityMain.navigateHome = true;
                activity.backPressedCallback.a();
                return;
            case 2:
                activity.shareToPackage("com.whatsapp");
                return;
            case 3:
                activity.shareToPackage("com.facebook.katana");
                return;
            case 4:
                activity.shareToPackage("com.instagram.android");
                return;
            case 5: {
                // Shows the tutorial dialog with the saved image
                View root = activity.getLayoutInflater().inflate(R.layout.tutorial_dialog, null, false);
                // missingId tracks the lookup in progress, so the exception below names the first
                // required view not found: Image_dial when the image view is absent, ok_bbtn when
                // only the button is.
                int missingId = R.id.Image_dial;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.Image_dial, root);
                if (imageView != null) {
                    missingId = R.id.ok_bbtn;
                    View okButton = (RelativeLayout) ViewFinder.find(R.id.ok_bbtn, root);
                    if (okButton != null) {
                        RelativeLayout layout = (RelativeLayout) root;
                        Dialog dialog = new Dialog(activity, R.style.CustomDialogTheme);
                        dialog.setCancelable(true);
                        dialog.setContentView(layout);
                        // Glide loads activity.filePath into the dialog's image view
                        // asynchronously, so the dialog can show before the image arrives.
                        Glide.with(activity).load(activity.filePath).into(imageView);
                        // The ok button gets a DismissClickListener holding this dialog.
                        okButton.setOnClickListener(new DismissClickListener(dialog, 4));
                        dialog.show();
                        return;
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                try {
                    Uri uri = activity.getShareUri();
                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The read grant lets the receiving app open the content URI it is handed.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The MIME type comes from the content resolver and can be null for a URI
                        // it does not recognise.
                        intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The text extra adds a store link built from this app's package name.
                        intent.putExtra(Intent.EXTRA_TEXT,
                                "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(intent, "Choose an app"));
                    } else {
                        activity.showMessage(activity.getString(R.string.failed_to_share));
                    }
                } catch (Exception ex) {
                    activity.showMessage(activity.getString(R.string.can_t_find_this_app_please_download_and_try_again));
                    ex.printStackTrace();
                }
        }
    }
}
