/*
 * Handles taps on the main screen. Each instance serves one button, and onClick switches on the
 * action fixed at construction. Depending on that action it shares the app, opens the premium,
 * videos, privacy or store screens, shows a rating dialog, or, in the default branch, asks the
 * Play Core update manager to complete an update. Actions 0, 3, 4 and 5 share a gate: they bump
 * the static AppApplication.startCount, store a code in the activity's pendingAction, and launch
 * permissionLauncher when any storage permission is missing. Only then do they reach
 * NativeAdHelper.showInterstitial. Actions 4 and 6 also need network access.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;

import nativeads.NativeAdHelper;
import actions.ActionListenerHolder;
import app.collage2.DelegatingHolder;
import permissioncheck.PermissionChecker;
import app.core.Dispatcher;
import ads.NetworkUtils;
import app.utils.AppUtils;
import views.ViewFinder;

import photo.collage.maker.selfie.beautycamera.R;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.model.InterstitialAdUnit;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

public final class MainMenuClickListener implements View.OnClickListener {

    public final ActivityMain activity;
    /**
     * Selects the branch in onClick. Values 0 to 9 each have their own case, and any other value
     * runs the update-completion code in the default branch.
     */
    public final int action;

    public MainMenuClickListener(ActivityMain activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityMain mainActivity = this.activity;
        switch (action) {
            case 0:
                boolean z = ActivityMain.isActive;
                // The count is raised before the permission check, so it grows even when the click
                // ends in a permission request instead of an ad.
                AppApplication.startCount++;
                // Stored before any request is launched, so the activity already holds this
                // button's code (112 here, and 111, 114 and 113 in branches 3, 4 and 5) while the
                // request is outstanding.
                mainActivity.pendingAction = 112;
                for (String str : ActivityMain.getStoragePermissions()) {
                    // A result other than 0 (PackageManager.PERMISSION_GRANTED) for any single
                    // permission requests the whole array again and stops. The ad call below is
                    // reached only when every permission is already granted.
                    if (PermissionChecker.checkSelfPermission(mainActivity, str) != 0) {
                        String[] strArr = ActivityMain.getStoragePermissions();
                        mainActivity.permissionLauncher.launch(strArr);
                        return;
                    }
                }
                boolean z2 = ActivityMain.isActive;
                InterstitialAdUnit createAd = SplashActivity.createInterstitialAd;
                // The interstitial call receives the activity, the creation ad unit and a
                // ScrollerHolder tagged 0 that wraps the activity.
                NativeAdHelper.showInterstitial(new ScrollerHolder((Object) mainActivity, 0), mainActivity, createAd);
                return;

            case 1:
                boolean z3 = ActivityMain.isActive;
                // Builds a plain-text share intent with the app name as subject.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getString(R.string.app_name));
                String shareMessage = mainActivity.getString(photo.collage.maker.selfie.beautycamera.R.string.share_app_message);
                // The text extra joins the share message, a blank line and the store listing
                // address for this fixed package into one string.
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n" + "https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera");
                intent.setType("text/plain");
                // A chooser is always shown, so the user picks the target app rather than a
                // default handler receiving it.
                mainActivity.startActivity(Intent.createChooser(intent, "Share"));
                return;

            case 2:
                boolean z4 = ActivityMain.isActive;
                // Opens the premium screen directly, with no permission, network or ad step.
                mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
                return;

            case 3:
                boolean z5 = ActivityMain.isActive;
                AppApplication.startCount++;
                mainActivity.pendingAction = 111;
                // Same permission gate as branch 0. The code 111 is stored before the check.
                for (String str2 : ActivityMain.getStoragePermissions()) {
                    if (PermissionChecker.checkSelfPermission(mainActivity, str2) != 0) {
                        String[] strArr2 = ActivityMain.getStoragePermissions();
                        mainActivity.permissionLauncher.launch(strArr2);
                        return;
                    }
                }
                boolean z6 = ActivityMain.isActive;
                // Uses the splash ad unit with a DelegatingHolder tagged 27.
                NativeAdHelper.showInterstitial(new DelegatingHolder(mainActivity, 27), mainActivity, SplashActivity.splashInterstitialAd);
                return;

            case 4:
                boolean z7 = ActivityMain.isActive;
                AppApplication.startCount++;
                mainActivity.pendingAction = 114;
                for (String str3 : ActivityMain.getStoragePermissions()) {
                    if (PermissionChecker.checkSelfPermission(mainActivity, str3) != 0) {
                        String[] strArr3 = ActivityMain.getStoragePermissions();
                        mainActivity.permissionLauncher.launch(strArr3);
                        return;
                    }
                }
                boolean z8 = ActivityMain.isActive;
                // Connectivity is tested only after permissions pass, so a user missing
                // permissions sees the permission request first, not the no-internet dialog.
                if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                    mainActivity.showNoInternetDialog();
                    return;
                }
                // Uses the save ad unit with a Dispatcher tagged 2.
                NativeAdHelper.showInterstitial(new Dispatcher(mainActivity, 2), mainActivity, SplashActivity.saveInterstitialAd);
                return;

            case 5:
                boolean z9 = ActivityMain.isActive;
                AppApplication.startCount++;
                mainActivity.pendingAction = 113;
                for (String str4 : ActivityMain.getStoragePermissions()) {
                    if (PermissionChecker.checkSelfPermission(mainActivity, str4) != 0) {
                        String[] strArr4 = ActivityMain.getStoragePermissions();
                        mainActivity.permissionLauncher.launch(strArr4);
                        return;
                    }
                }
                // This branch has no connectivity check. It goes straight from the permission gate
                // to the share ad unit with an ActionListenerHolder tagged 27.
                NativeAdHelper.showInterstitial(new ActionListenerHolder(mainActivity, 27), mainActivity, SplashActivity.shareInterstitialAd);
                return;

            case 6:
                boolean z10 = ActivityMain.isActive;
                // Opening the videos screen requires network access. Without it, only the
                // no-internet dialog appears.
                if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                    mainActivity.showNoInternetDialog();
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, VideosCategoriesActivity.class));
                    return;
                }

            case 7:
                boolean z11 = ActivityMain.isActive;
                // Opens the privacy page through an ACTION_VIEW intent. No network check is made
                // here.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home")));
                return;

            case 8:
                boolean z12 = ActivityMain.isActive;
                // Inflated with a null parent and no attach, because the root becomes the dialog's
                // content view below.
                View inflate = mainActivity.getLayoutInflater().inflate(photo.collage.maker.selfie.beautycamera.R.layout.dialog_rateus, null, false);
                // id always holds the resource being looked up, so when a lookup returns null, the
                // exception at the end names exactly that missing view.
                int id = photo.collage.maker.selfie.beautycamera.R.id.btnLater;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findViewById(photo.collage.maker.selfie.beautycamera.R.id.btnLater, inflate);
                if (materialButton != null) {
                    id = photo.collage.maker.selfie.beautycamera.R.id.btnSubmit;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findViewById(photo.collage.maker.selfie.beautycamera.R.id.btnSubmit, inflate);
                    if (materialButton2 != null) {
                        id = photo.collage.maker.selfie.beautycamera.R.id.ratingbar;
                        RatingBar ratingBar = (RatingBar) ViewFinder.findViewById(photo.collage.maker.selfie.beautycamera.R.id.ratingbar, inflate);
                        if (ratingBar != null) {
                            // The layout's root must be a LinearLayout for this cast to hold.
                            LinearLayout rootLayout = (LinearLayout) inflate;
                            // Bundles the root, both buttons and the rating bar. The bundle is
                            // handed to the submit button's listener.
                            MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(rootLayout, materialButton, materialButton2, ratingBar);
                            Dialog dialog = new Dialog(mainActivity, photo.collage.maker.selfie.beautycamera.R.style.DialogTheme);
                            dialog.setContentView(rootLayout);
                            // Back presses do not cancel this dialog.
                            dialog.setCancelable(false);
                            float f = mainActivity.getResources().getDisplayMetrics().density;
                            // Side margin is 15 dp in pixels. For example, density 2.75 gives 41
                            // after truncation, so on a 1080 px wide screen the window is 1080 -
                            // 82 = 998 px wide. Its height is -2, which is WRAP_CONTENT.
                            int i = (int) (15.0f * f);
                            Window window = dialog.getWindow();
                            // getWindow can return null. In that case the dialog keeps its default
                            // size.
                            if (window != null) {
                                DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                                int i3 = displayMetrics.widthPixels;
                                window.setLayout(i3 - (i * 2), -2);
                            }
                            // The later button gets a DismissClickListener tagged 0 with the
                            // dialog. The submit button gets a FeedbackClickListener with the
                            // dialog, the view bundle and the activity.
                            materialButton.setOnClickListener(new DismissClickListener(dialog, 0));
                            materialButton2.setOnClickListener(new FeedbackClickListener(dialog, multiTypeDelegate, mainActivity, 0));
                            dialog.show();
                            return;
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));

            case 9:
                boolean z13 = ActivityMain.isActive;
                // Unlike branch 1, the package name here comes from AppUtils at run time rather
                // than a fixed string.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName(mainActivity))));
                return;

            default:
                // Fallback for every action outside 0 to 9. With no update manager, the branch
                // does nothing.
                com.google.android.play.core.appupdate.e_2 updateManager = mainActivity.appUpdateManager;
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    com.google.android.play.core.appupdate.j updateService = updateManager.a;
                    services.ServiceBinder taskQueue = updateService.a;
                    // When field a of the update service is null, the code logs error code -9,
                    // passes a new ab.k_2(-9) to b_2.m, and returns without posting anything.
                    if (taskQueue == null) {
                        Object[] objArr2 = {-9};
                        com.google.android.play.core.appupdate.PlayCoreLogger logger = com.google.android.play.core.appupdate.j.e;
                        // The message is formatted only if the PlayCore tag is loggable at level 6
                        // (Log.ERROR).
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", com.google.android.play.core.appupdate.PlayCoreLogger.d(logger.b, "onError(%d)", objArr2));
                        }
                        com.google.android.play.core.appupdate.b_2.m(new ab.k_2(-9));
                        return;
                    }
                    Object[] objArr3 = {packageName};
                    // Logs the completeUpdate call with the package name before the work is
                    // queued.
                    com.google.android.play.core.appupdate.j.e.c("completeUpdate(%s)", objArr3);
                    gc.j taskKey = new gc.j();
                    // The work runs later on the binder's handler, not inline. One gc.j instance
                    // is passed twice to both f_2 wrappers: the inner one carries the package name
                    // and tag 1, the outer one the binder and tag 2.
                    taskQueue.getHandler().post(new com.google.android.play.core.appupdate.f_2(taskQueue, taskKey, taskKey, new com.google.android.play.core.appupdate.f_2(updateService, taskKey, taskKey, packageName, 1), 2));
                    return;
                }
                return;
        }
    }
}
