/*
 * Handles the back and send buttons of the feedback screen. Mode 0 behaves like the back key. Any
 * other mode hides the keyboard, requires a non-empty title and description, and gathers the app
 * name, package, device model, SDK level and version name. It then posts them through the Retrofit
 * Apiinterface.sendfeedback call with a ResponseHandler in mode 0. The activity's sending flag and
 * progressDialog field are shared with that handler, which dismisses the dialog when the call
 * ends.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import photo.collage.maker.selfie.beautycamera.R;

import photo.collage.maker.selfie.beautycamera.activities.FeedbackActivity;
import photo.collage.maker.selfie.beautycamera.nativead.ApiClient;
import photo.collage.maker.selfie.beautycamera.nativead.Apiinterface;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int mode;

    public final FeedbackActivity activity;


    public FeedbackClickListener(FeedbackActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;

        final FeedbackActivity activity = this.activity;

        switch (mode) {
            case 0:
                int i = FeedbackActivity.requestCode;
                activity.onBackPressed();
                return;

            default:
                int requestCode = FeedbackActivity.requestCode;

                try {
                    // Hiding the keyboard is wrapped in its own try so that a failure here never
                    // stops validation or sending.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Only a truly empty string is rejected, so a title of just spaces passes this
                // check.
                if (activity.titleEdit.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter a title.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.descriptionEdit.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please enter a description.", Toast.LENGTH_SHORT).show();
                    return;
                }


                // If the package lookup fails, packageInfo stays null and versionName is sent as
                // null rather than aborting the request.
                PackageInfo packageInfo = null;
                try {
                    packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
                String versionName = packageInfo != null ? packageInfo.versionName : null;
                String appName = activity.getResources().getString(R.string.app_name);
                int sdkInt = Build.VERSION.SDK_INT;
                String model = Build.MODEL;
                String packageName = activity.getPackageName();
                String sdkVersion = String.valueOf(sdkInt);
                String title = activity.titleEdit.getText().toString();
                String description = activity.descriptionEdit.getText().toString();

                // sending blocks a second request while one is pending. ResponseHandler sets it
                // back to false on every response.
                if (!activity.sending) {
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    activity.progressDialog = progressDialog;
                    progressDialog.setMessage("Send Feedback...");
                    // The dialog cannot be cancelled by the user. It stays up until
                    // ResponseHandler dismisses it on a response or failure.
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                    activity.sending = true;
                    // enqueue runs the request off the main thread and returns at once. The
                    // argument order must match the sendfeedback declaration: appName,
                    // packageName, title, description, model, sdkVersion, versionName.
                    ApiClient.getClient().create(Apiinterface.class).sendfeedback(appName, packageName, title, description, model, sdkVersion, versionName).enqueue(new ResponseHandler(activity, 0));
                    return;
                }
                return;
        }
    }
}
