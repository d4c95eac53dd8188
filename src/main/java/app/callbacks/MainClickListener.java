/*
 * Dispatches clicks for MainActivity by an action code set at construction. Code 1 routes
 * home-screen buttons by view id: the story, edit, collage and creations buttons each build a
 * Dexter request for MainActivity.permissions with a matching result listener and a
 * PermissionErrorListener, then run the check, while the premium and settings buttons open an
 * activity directly and may show the shared interstitial ad. Code 0 closes the key error dialog
 * and retries the config fetch, and any other code asks the update manager to complete an update.
 * Each handled button raises CollageApplication.Ads_Counter, which gates when an interstitial may
 * show.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import common.Checks;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import services.ServiceBinder;
import tasks.TaskSource;
import updates.UpdateInstallError;
import app.core2.AppUtils;

public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    /**
     * The action picks the branch in onClick: 1 for home-screen buttons, 0 for the key error
     * dialog, and anything else for completing an update.
     */
    public MainClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        int id;
        String[] permissions;
        DexterBuilder builder;
        switch (this.action) {
            case 1: {
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                PermissionErrorListener errorListener;
                // An unknown view id hits the default case and returns without raising the counter
                // or requesting permissions.
                id = view.getId();
                permissions = MainActivity.permissions;
                switch (id) {
                    case R.id.story_btn:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        builder = Dexter.withContext(mainActivity).withPermissions(permissions).withListener(new PermissionsListener(mainActivity));
                        // The code given to PermissionErrorListener is 4 for story, 6 for edit, 5
                        // for collage and 7 for creations; onError reads it, and only code 4
                        // builds its toast from the application context.
                        errorListener = new PermissionErrorListener(mainActivity, 4);
                        builder = builder.withErrorListener(errorListener);
                        break;
                    case R.id.btnEdit:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        builder = Dexter.withContext(mainActivity).withPermissions(permissions).withListener(new EditPermissionListener(mainActivity));
                        errorListener = new PermissionErrorListener(mainActivity, 6);
                        builder = builder.withErrorListener(errorListener);
                        break;
                    case R.id.btnCollage:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        builder = Dexter.withContext(mainActivity).withPermissions(permissions).withListener(new CollagePermissionListener(mainActivity));
                        errorListener = new PermissionErrorListener(mainActivity, 5);
                        builder = builder.withErrorListener(errorListener);
                        break;
                    case R.id.lottiePremium:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        // The premium screen is started whether or not an ad follows, so
                        // navigation never waits on the ad.
                        mainActivity.startActivity(new Intent(mainActivity, photo.collage.maker.selfie.beautycamera.activities.PremiumActivity.class));
                        mainActivity.overridePendingTransition(R.anim.slide_up, R.anim.none);
                        // Ads are considered only for non-premium users when the ads type is not
                        // "no". The loop scans every ad unit loaded by SplashActivity for an
                        // enabled one named interstitial_main_go_premium, and shows the ad once
                        // Ads_Counter has reached getUserClickCounter(). For example, with a
                        // threshold of 3 and a counter at 2, this click raises the counter to 3
                        // and the ad shows.
                        if (!AppUtils.isPremium(mainActivity) && !photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getIsAdsTypeNo()) {
                            int i = 0;
                            while (i < ListSizeHelper.size(photo.collage.maker.selfie.beautycamera.activities.SplashActivity.Companion)) {
                                if (photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_main_go_premium") && photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                                    try {
                                        // A failure to show is only printed, and the navigation
                                        // already done stands. After a show, isAdShow is flagged
                                        // on the app-open manager and the counter restarts at 0.
                                        if (MainActivity.interstitialAd != null) {
                                            MainActivity.interstitialAd.show(mainActivity);
                                            photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.appOpenManager.isAdShow = true;
                                            photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The loop does not stop at a match. After a show resets the
                                // counter to 0, any later matching entry fails the counter test
                                // unless the threshold is 0 or less.
                                i++;
                            }
                            return;
                        }
                        return;
                    case R.id.myCretion:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        builder = Dexter.withContext(mainActivity).withPermissions(permissions).withListener(new PermissionListener(mainActivity));
                        errorListener = new PermissionErrorListener(mainActivity, 7);
                        builder = builder.withErrorListener(errorListener);
                        break;
                    case R.id.settings:
                        photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                        android.content.Intent intent = new android.content.Intent(mainActivity, photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity.class);
                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the categories screen
                        // opens without a transition.
                        intent.setFlags(65536);
                        mainActivity.startActivity(intent);
                        if (!AppUtils.isPremium(mainActivity) && !photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getIsAdsTypeNo()) {
                            // This uses the same ad gate as the premium button, but for the unit
                            // named interstitial_main_see_all.
                            for (int i2 = 0; i2 < ListSizeHelper.size(photo.collage.maker.selfie.beautycamera.activities.SplashActivity.Companion); i2++) {
                                if (photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i2).getAdsName().equals("interstitial_main_see_all") && photo.collage.maker.selfie.beautycamera.activities.SplashActivity.adsAdUnit.get(i2).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                                    try {
                                        if (MainActivity.interstitialAd != null) {
                                            MainActivity.interstitialAd.show(mainActivity);
                                            photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.appOpenManager.isAdShow = true;
                                            photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter = 0;
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
                // Only the four permission buttons reach this point. onSameThread has Dexter
                // deliver its callbacks on the calling thread, and check starts the request.
                builder.onSameThread().check();
                return;
            }
            case 0: {
                // keyErrorDialog is dismissed without a null check, so it must exist whenever a
                // code 0 listener is clicked.
                this.activity.keyErrorDialog.dismiss();
                this.activity.fetchConfigOrShowNoInternet();
                return;
            }
            default: {
                com.google.android.play.core.appupdate.e_2 updateManager = this.activity.appUpdateManager;
                // When there is no update manager, this click does nothing.
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    com.google.android.play.core.appupdate.k_2 updateService = updateManager.a;
                    ServiceBinder serviceBinder = updateService.a;
                    if (serviceBinder == null) {
                        // no service connection: log the error and report a failed install
                        Object[] errorArgs = {-9};
                        com.google.android.play.core.appupdate.PlayCoreLogger logger = com.google.android.play.core.appupdate.k_2.e;
                        // Level 6 is Log.ERROR, so the message is formatted only when error
                        // logging is enabled for the PlayCore tag. After that, Checks.failWith
                        // receives an UpdateInstallError with code -9 and the request is never
                        // sent.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", com.google.android.play.core.appupdate.PlayCoreLogger.d(logger.b, "onError(%d)", errorArgs));
                        }
                        Checks.failWith(new UpdateInstallError(-9));
                        return;
                    }
                    Object[] updateArgs = {packageName};
                    com.google.android.play.core.appupdate.k_2.e.c("completeUpdate(%s)", updateArgs);
                    // Both g_2 objects share one TaskSource. The first is built from the update
                    // service and the package name, and the second from the binder and the first.
                    // Only the second is posted to the binder's handler, so the work is queued
                    // there rather than run inside onClick.
                    TaskSource taskSource = new TaskSource();
                    com.google.android.play.core.appupdate.g_2 completeRequest = new com.google.android.play.core.appupdate.g_2(updateService, taskSource, taskSource, packageName, 1);
                    com.google.android.play.core.appupdate.g_2 postedRequest = new com.google.android.play.core.appupdate.g_2(serviceBinder, taskSource, taskSource, completeRequest, 2);
                    serviceBinder.getHandler().post(postedRequest);
                    return;
                }
                return;
            }
        }
    }
}
