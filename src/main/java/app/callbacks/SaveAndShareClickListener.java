/*
 * Dispatches clicks on the save-and-share screen by an action id fixed at construction. Ids 0 to 2
 * share to one fixed app package each, 3 opens a tutorial dialog, 4 opens a share chooser, 5 opens
 * the premium screen, 6 dismisses the tutorial dialog and 7 acts as back; any other id finishes
 * the screen. Cases 3 and 6 work as a pair through the activity's dialog field. Case 5 and the
 * default branch share the interstitial logic built on CollageApplication's static counter.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import app.core2.AppUtils;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class SaveAndShareClickListener implements android.view.View.OnClickListener
{
    /**
     * Selects the switch branch in onClick; any value other than 0 through 7 falls to the default
     * branch, which finishes the activity.
     */
    public final int actionId;
    public final SaveAndShareActivity activity;

    public SaveAndShareClickListener(SaveAndShareActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view)
    {

        int actionId = this.actionId;

        final SaveAndShareActivity saveAndShareActivity = activity;

        switch (actionId)
        {
            case 0:
            {
                int defaultValue2 = SaveAndShareActivity.defaultValue;

                saveAndShareActivity.shareToPackage("com.whatsapp");

                break;
            }

            case 1:
            {
                int defaultValue3 = SaveAndShareActivity.defaultValue;

                saveAndShareActivity.shareToPackage("com.facebook.katana");

                break;
            }

            case 2:
            {

                int defaultValue4 = SaveAndShareActivity.defaultValue;

                saveAndShareActivity.shareToPackage("com.instagram.android");

                break;
            }

            case 3:
            {

                int defaultValue5 = SaveAndShareActivity.defaultValue;

                // A new Dialog replaces the activity's dialog field on every click, so case 6
                // dismisses whichever dialog was created last.
                saveAndShareActivity.dialog = new Dialog(saveAndShareActivity, R.style.CustomDialogTheme);

                saveAndShareActivity.dialog.setCancelable(true);

                saveAndShareActivity.dialog.setContentView(R.layout.tutorial_dialog);

                ImageView tutorialImage = (ImageView) saveAndShareActivity.dialog.findViewById(R.id.Image_dial);

                Glide.with(saveAndShareActivity)
                        .load(saveAndShareActivity.filePath)
                        .into(tutorialImage);

                RelativeLayout okButton = (RelativeLayout) saveAndShareActivity.dialog.findViewById(R.id.ok_bbtn);

                // the OK button dismisses the tutorial dialog (action 6)
                okButton.setOnClickListener(new SaveAndShareClickListener(saveAndShareActivity, 6));

                saveAndShareActivity.dialog.show();

                break;
            }

            case 4:
            {

                int defaultValue6 = SaveAndShareActivity.defaultValue;

                try
                {
                    // getShareUri may return null, in which case a failure toast is shown instead
                    // of the chooser.
                    Uri uri = saveAndShareActivity.getShareUri();

                    if (uri != null)
                    {

                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app
                        // read the content URI.
                        shareIntent.addFlags(1);

                        // Data and type are set together because setting either alone on an Intent
                        // clears the other.
                        shareIntent.setDataAndType(uri, saveAndShareActivity.getContentResolver().getType(uri));

                        shareIntent.putExtra("android.intent.extra.STREAM", uri);

                        StringBuilder sb = new StringBuilder();

                        // The text extra is a newline followed by the store listing address for
                        // this app's own package name.
                        sb.append("\nhttps://play.google.com/store/apps/details?id=");

                        sb.append(saveAndShareActivity.getPackageName());

                        shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());

                        saveAndShareActivity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));

                    } else
                    {

                        Toast.makeText(saveAndShareActivity, "Fail to sharing", 0).show();
                    }
                } catch (Exception e) {

                    // Any exception while building or starting the share ends here with this one
                    // message, whatever its cause.
                    Toast.makeText(saveAndShareActivity, "Can't find this App, please download and try it again", 0).show();
                    e.printStackTrace();
                }
                break;
            }
            case 5:
            {

                int defaultValue7 = SaveAndShareActivity.defaultValue;

                // The counter rises before the check below, so this click counts: with
                // getUserClickCounter() at 3 and the counter at 2, this click makes it 3 and the
                // ad may show.
                CollageApplication.Ads_Counter = CollageApplication.Ads_Counter + 1;

                saveAndShareActivity.startActivity(new Intent(saveAndShareActivity, PremiumActivity.class));

                saveAndShareActivity.overridePendingTransition(R.anim.slide_up, R.anim.none);

                // The ad path runs only when the user is not premium and getIsAdsTypeNo() returns
                // false; otherwise the branch ends after opening the premium screen.
                if (!AppUtils.isPremium(saveAndShareActivity) && !CollageApplication.getIsAdsTypeNo())
                {

                    int i2 = 0;

                    // The loop scans every entry of SplashActivity.adsAdUnit without stopping at a
                    // match. An entry qualifies only if its name matches this button's unit, it is
                    // enabled, and the counter has reached the threshold. After a show resets the
                    // counter to 0, a later match passes only when the threshold is 0 or below.
                    while (i2 < ListSizeHelper.getAdUnitCount(SplashActivity.Companion))
                    {

                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i2)).getAdsName()
                                .equals("interstitial_collage_share_screen_premium")
                                && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i2)).getEnableAds()
                                && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter())
                        {

                            try
                            {
                                // With no loaded interstitial nothing happens and the counter
                                // keeps growing, so the next qualifying click tries again.
                                if (MainActivity.interstitialAd != null)
                                {
                                    MainActivity.interstitialAd.show(saveAndShareActivity);
                                    CollageApplication.appOpenManager.isAdShow = true;
                                    CollageApplication.Ads_Counter = 0;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        i2 += 1;
                    }
                    break;
                }
                break;
            }

            case 6:
            {
                int defaultValue2 = SaveAndShareActivity.defaultValue;
                try
                {
                    // Dismiss only when the activity is not finishing and a dialog exists and is
                    // showing, so repeated taps do nothing.
                    if (!saveAndShareActivity.isFinishing() && saveAndShareActivity.dialog != null && saveAndShareActivity.dialog.isShowing()) {

                        saveAndShareActivity.dialog.dismiss();
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7:
            {
                int defaultValue = SaveAndShareActivity.defaultValue;

                saveAndShareActivity.onBackPressed();

                break;
            }

            default:{

                int defaultValue8 = SaveAndShareActivity.defaultValue;

                // The default branch counts the click like case 5, sets
                // MainActivity.isInForeground, and finishes this screen before the ad check.
                CollageApplication.Ads_Counter = CollageApplication.Ads_Counter + 1;

                MainActivity.isInForeground = true;

                // finish() does not end this method, so the ad below is still shown with this
                // activity as its host.
                saveAndShareActivity.finish();

                if (!AppUtils.isPremium(saveAndShareActivity) && !CollageApplication.getIsAdsTypeNo()) {

                    int i5 = 0;

                    // Same scan as case 5, but matching the home-button ad unit name, so both
                    // buttons share one counter and threshold.
                    while (i5 < ListSizeHelper.getAdUnitCount(SplashActivity.Companion))
                    {

                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i5)).getAdsName()
                                .equals("interstitial_collage_share_screen_home_button")
                                && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i5)).getEnableAds()
                                && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter())
                        {

                            try {
                                if (MainActivity.interstitialAd != null)
                                {
                                    MainActivity.interstitialAd.show(saveAndShareActivity);

                                    CollageApplication.appOpenManager.isAdShow = true;

                                    CollageApplication.Ads_Counter = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        i5 += 1;
                    }
                }
            }
        }
    }
}
