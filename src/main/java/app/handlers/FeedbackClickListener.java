/*
 * Drives the rate-and-feedback flow and one photo picker action, chosen by mode. Mode 0 reads a
 * rating bar from the first dialog. A rating of three or less builds a feedback dialog whose send
 * button gets a mode-1 listener, and a higher rating opens the app's store page. Mode 1 checks the
 * typed text, gathers app name, package, device model and version data, and posts them through the
 * Retrofit API client, with a CollageAlbumBinding handling the reply. Any other mode, in the photo
 * picker, opens the crop screen for the clicked photo when a slot is selected. The three Object
 * fields are cast differently per mode, so callers must match their types to the mode.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.Dispatcher;
import app.picker.PhotoAdapter;
import app.picker.PhotoViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.CollageAlbumBinding;
import callbacks.ImageSourceCallback;
import compat.VersionCompat;
import intrinsics.KotlinIntrinsics;
import media.Photo;
import views.ViewFinder;

import photo.collage.maker.selfie.beautycamera.Crop.PhotoCropActivity;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.nativead.ApiClient;
import photo.collage.maker.selfie.beautycamera.nativead.Apiinterface;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * A binding whose target is the RatingBar in mode 0 or the feedback TextInputEditText in mode
     * 1, or the picker's PhotoViewHolder otherwise.
     */
    public final Object holder;

    /**
     * The ActivityMain in modes 0 and 1, or the clicked Photo in the picker mode.
     */
    public final Object owner;

    /**
     * Dialog to dismiss in mode 0 or to hand to the reply callback in mode 1; in the picker mode
     * it holds the PhotoAdapter instead.
     */
    public final Object dialog;

    public FeedbackClickListener(Object dialog, Object holder, Object owner, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * Used for the send button of the feedback dialog built in mode 0; it fixes mode 1 and keeps
     * the binding so the text field can be read.
     */
    public FeedbackClickListener(Dispatcher binding, ActivityMain mainActivity, Dialog feedbackDialog) {
        this.mode = 1;
        holder = binding;
        owner = mainActivity;
        dialog = feedbackDialog;
    }

    public final void onClick(View view) {
        final Object owner = this.owner;
        final Object holder = this.holder;
        final Object dialog = this.dialog;
        switch (mode) {
            case 0: {
                boolean active = ActivityMain.isActive;
                ((Dialog) dialog).dismiss();
                float rating = ((RatingBar) ((MultiTypeDelegate) holder).target).getRating();
                final ActivityMain mainActivity = (ActivityMain) owner;
                // A rating of 3.0 or less, e.g. 2.5 stars, asks for written feedback, while 3.5 or
                // more goes straight to the store page.
                if (rating <= 3.0f) {
                    View root = mainActivity.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
                    // missingId is advanced before each lookup, so if a required child is absent
                    // the exception names the first missing ID; all eight views must exist before
                    // the dialog is shown.
                    int missingId = R.id.btnCancel;
                    MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btnCancel, root);
                    if (cancelButton != null) {
                        missingId = R.id.btnSend;
                        MaterialButton sendButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btnSend, root);
                        if (sendButton != null) {
                            missingId = R.id.edtFeedback;
                            TextInputEditText feedbackText = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtFeedback, root);
                            if (feedbackText != null) {
                                missingId = R.id.imgClose;
                                AppCompatImageView closeView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgClose, root);
                                if (closeView != null) {
                                    missingId = R.id.llEmoji;
                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.llEmoji, root) != null) {
                                        missingId = R.id.txtOne;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtOne, root) != null) {
                                            missingId = R.id.txtTitle;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtTitle, root) != null) {
                                                missingId = R.id.txtTitleDesc;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.txtTitleDesc, root) != null) {
                                                    // The inflated root must be a ConstraintLayout, or
                                                    // this cast fails.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    final Dispatcher binding = new Dispatcher(rootLayout, cancelButton, sendButton, feedbackText, closeView);
                                                    final Dialog feedbackDialog = new Dialog(mainActivity, R.style.DialogTheme);
                                                    feedbackDialog.setCancelable(true);
                                                    feedbackDialog.setContentView(rootLayout);
                                                    DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                                                    // A 15 dp side margin in pixels; on a screen 1080 px
                                                    // wide at density 3.0 this gives 45 px and a dialog
                                                    // 990 px wide.
                                                    int margin = (int) (15.0f * displayMetrics.density);
                                                    Window window = feedbackDialog.getWindow();
                                                    if (window != null) {
                                                        window.setLayout(displayMetrics.widthPixels - (margin * 2), -2);
                                                    }
                                                    // Close and cancel only dismiss the new dialog; send
                                                    // gets a mode-1 listener holding the binding,
                                                    // activity and dialog.
                                                    closeView.setOnClickListener(new DismissClickListener(feedbackDialog, 1));
                                                    cancelButton.setOnClickListener(new DismissClickListener(feedbackDialog, 2));
                                                    sendButton.setOnClickListener(new FeedbackClickListener(binding, mainActivity, feedbackDialog));
                                                    feedbackDialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above returned null; getResourceName turns the
                    // numeric ID into a readable name for the message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Higher ratings open the app's details page through an ACTION_VIEW intent, and
                // startActivity throws ActivityNotFoundException if nothing can handle it.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera")));
                return;
            }
            case 1: {
                boolean active = ActivityMain.isActive;
                Dispatcher binding = (Dispatcher) holder;
                String feedback = String.valueOf(((TextInputEditText) binding.target).getText());
                final ActivityMain mainActivity = (ActivityMain) owner;
                // Empty text shows a toast and leaves the dialog open; text of only spaces has
                // nonzero length and is sent.
                if (feedback.length() == 0) {
                    mainActivity.showToast(mainActivity.getString(R.string.please_enter_feedback_description));
                } else {
                    String appName = mainActivity.getString(R.string.app_name);
                    KotlinIntrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                    PackageInfo packageInfo;
                    // A NameNotFoundException is rethrown unchecked through sneakyThrow, so
                    // onClick needs no throws clause.
                    try {
                        packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    String versionName = packageInfo.versionName;
                    long versionCode;
                    // getLongVersionCode exists only from API 28; older devices use the int
                    // versionCode widened to long.
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = VersionCompat.getLongVersionCode(packageInfo);
                    } else {
                        versionCode = (long) packageInfo.versionCode;
                    }
                    // The call is enqueued, so onClick returns before any reply arrives; the
                    // dialog is not dismissed here but passed with the activity and binding to the
                    // CollageAlbumBinding callback.
                    ApiClient.getClient().create(Apiinterface.class).sendfeedback(appName, mainActivity.getPackageName(), appName, feedback, Build.MODEL, String.valueOf(versionCode), versionName).enqueue(new CollageAlbumBinding(mainActivity, binding, (Dialog) dialog, 3));
                }
                return;
            }
            default: {
                // In the picker mode the fields hold the adapter, the clicked row's holder and its
                // Photo, and the host activity is reached through the adapter's selection
                // listener.
                PhotoAdapter adapter = (PhotoAdapter) dialog;
                ImageSourceCallback listener = adapter.selectionListener;
                ((PhotoViewHolder) holder).getAdapterPosition();
                adapter.selectedPaths.size();
                Photo photo = (Photo) owner;
                String path = photo.path;
                adapter.selectedPaths.contains(path);
                int limit = PhotoPickerActivity.pickLimit;
                PhotoPickerActivity photoPickerActivity = (PhotoPickerActivity) listener.host;
                int selected = VideosCreateActivity.selectedIndex;
                // The crop screen opens only when the shared selected index is below the host's
                // imageCount; e.g. with imageCount 4, index 2 opens it with the photo path as the
                // mUrl extra, and index 4 shows a toast.
                if (selected < photoPickerActivity.imageCount) {
                    Intent intent = new Intent(photoPickerActivity, PhotoCropActivity.class);
                    intent.putExtra("mUrl", photo.path);
                    intent.setFlags(65536);
                    // The crop result comes back to PhotoPickerActivity's onActivityResult under
                    // request code 125.
                    photoPickerActivity.startActivityForResult(intent, 125);
                    return;
                }
                photoPickerActivity.showToast(photoPickerActivity.getString(R.string.select_any_image_from_list_to_change));
                return;
            }
        }
    }

    // Rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
