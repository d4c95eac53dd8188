/*
 * Handles a click on a save-and-share button, chosen by the shareTarget code given at
 * construction. Code 0 closes the screen, and code 1 first clears the static video state on
 * VideosPlayActivity. Codes 2, 3 and 4 share to WhatsApp, Facebook or Instagram, and any other
 * value does a generic share of outputPath. When BaseActivity.sharedVideoData is set, a
 * link-request bundle goes through ScrollerHolder, is wrapped in a second bundle and passed to
 * overflowView.a.c. A ShareLinkCallback matched to the target is then handed to the result with l,
 * and its onComplete does the sharing. Without video data the share happens at once, with no link.
 */
package app.handlers;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

/**
 * Holds nothing besides its two final fields, so one instance per button can serve repeated
 * clicks.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 resets and closes, 2 is WhatsApp, 3 Facebook, 4 Instagram, anything else the
     * generic share of outputPath.
     */
    public final int shareTarget;
    public final Save_Share_Activity activity;

    public ShareClickListener(Save_Share_Activity activity, int shareTarget) {
        this.shareTarget = shareTarget;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Save_Share_Activity self = this.activity;

        // Every branch ends the method: cases 0 and 1 break, and each share branch returns from
        // both its try and its catch, so no case falls through into the next.
        switch (this.shareTarget) {
            case 0:
                int anonymousClass = Save_Share_Activity.DEFAULT_VALUE;
                self.finish();
                break;
            case 1:
                anonymousClass = Save_Share_Activity.DEFAULT_VALUE;
                // These collections and the flag are static on VideosPlayActivity and outlive this
                // screen. Clearing them, and setting downloadFlag back to the string "false",
                // leaves the next VideosPlayActivity with no earlier selection or download state.
                VideosPlayActivity.videoNames.clear();
                VideosPlayActivity.videoPaths.clear();
                VideosPlayActivity.thumbnailList.clear();
                VideosPlayActivity.urlList.clear();
                VideosPlayActivity.downloadFlag = "false";
                VideosPlayActivity.selectedItems.clear();
                VideosPlayActivity.pendingItems.clear();

                // player is null when nothing was created, so t(false) is only called on an
                // existing player.
                if (self.player != null) {
                    self.player.t(false);
                }

                ActivityMain.isActive = true;
                self.finish();
                break;
            case 2:
                anonymousClass = Save_Share_Activity.DEFAULT_VALUE;

                // Any exception while building the request, including the missing-key
                // IllegalArgumentException below, is caught and only printed, so that click shares
                // nothing.
                try {
                    // sharedVideoData picks the path: when it is null, the else branch shares to
                    // WhatsApp directly and no link is requested.
                    if (BaseActivity.sharedVideoData != null) {
                        String cancelServiceKey;
                        // The request's apiKey comes from the c field of the f_2 object reached
                        // through ue.a_2.a(), read after that object's a() call.
                        ve.c_2 dl = (ve.c_2) ue.a_2.a();
                        Bundle overflowBundle = new Bundle();
                        vd.f_2 cancelService = dl.b;
                        cancelService.a();
                        cancelServiceKey = cancelService.c.a;
                        overflowBundle.putString("apiKey", cancelServiceKey);
                        String cancelService3 = "parameters";
                        // This nested parameters bundle gets the link here and the apn entry
                        // further down.
                        Bundle cancelService2 = new Bundle();
                        overflowBundle.putBundle(cancelService3, cancelService2);
                        Uri overflowUri = Uri.parse("https://play.google.com/store/apps/details?id=" + "photo.collage.maker.selfie.beautycamera" + "&data=" + BaseActivity.sharedVideoData.getId());
                        cancelService2.putParcelable("link", overflowUri);
                        String baseUrl = "https://sharelinks.example";
                        if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                                || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                            overflowBundle.putString("domain", baseUrl.replace("https://", ""));
                        }

                        String overflowBaseUrl2 = "https://sharelinks.example";
                        overflowBundle.putString("domainUriPrefix", overflowBaseUrl2);
                        vd.f_2.c();
                        Bundle appBundle = new Bundle();
                        vd.f_2 currentApp = vd.f_2.c();
                        currentApp.a();
                        // apn carries the package name read through currentApp.a, merged into the
                        // parameters bundle with putAll.
                        appBundle.putString("apn", currentApp.a.getPackageName());
                        cancelService2.putAll(appBundle);

                        // The finished request bundle goes through ve.c_2.b before ScrollerHolder,
                        // built with 19, turns it into the Uri used as dynamicLink below.
                        ve.c_2.b(overflowBundle);
                        ScrollerHolder overflowAdapter = new ScrollerHolder(overflowBundle, 19);
                        Uri cancelBtnView = overflowAdapter.buildUri();
                        ve.c_2 overflowView = (ve.c_2) ue.a_2.a();
                        // The second bundle repeats the apiKey from a fresh f_2 lookup and carries
                        // the built Uri as dynamicLink, next to an empty parameters bundle.
                        Bundle callback = new Bundle();
                        vd.f_2 overflowListener = overflowView.b;
                        overflowListener.a();
                        String share = overflowListener.c.a;
                        callback.putString("apiKey", share);
                        Bundle promoTextView = new Bundle();
                        callback.putBundle("parameters", promoTextView);
                        callback.putParcelable("dynamicLink", cancelBtnView);
                        // The key is read back from the bundle; a null lookup throws here, which
                        // the catch below turns into a printed trace with nothing shared.
                        String cancelBtnView2 = callback.getString("apiKey");
                        if (cancelBtnView2 == null) {
                            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                        } else {
                            // Suffix option 2 is requested, then the bundle passes ve.c_2.b again
                            // and is wrapped in bb.t0_2, which is given to overflowView.a.c
                            // together with 1.
                            callback.putInt("suffix", 2);
                            ve.c_2.b(callback);
                            bb.t0_2 overflowPopup = new bb.t0_2(callback);
                            gc.i_2 part = overflowView.a.c(1, overflowPopup);
                            Save_Share_Activity friendsMenuView = self;
                            // Type 5 makes ShareLinkCallback share the link to WhatsApp and then
                            // attach a type 0 instance, whose onFailure falls back to a plain
                            // WhatsApp share.
                            ShareLinkCallback task = new ShareLinkCallback(friendsMenuView, 5);
                            part.l(friendsMenuView, task);
                            return;
                        }
                    } else {
                        // Without video data WhatsApp gets the plain share straight away.
                        self.shareToApp("com.whatsapp");
                        return;
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    return;
                }
            // Facebook: the link request is built exactly as in case 2; only the callback type and
            // the fallback package differ.
            case 3:
                anonymousClass = Save_Share_Activity.DEFAULT_VALUE;

                try {
                    if (BaseActivity.sharedVideoData != null) {
                        String cancelServiceKey;
                        ve.c_2 dl = (ve.c_2) ue.a_2.a();
                        Bundle overflowBundle = new Bundle();
                        vd.f_2 cancelService = dl.b;
                        cancelService.a();
                        cancelServiceKey = cancelService.c.a;
                        overflowBundle.putString("apiKey", cancelServiceKey);
                        String cancelService3 = "parameters";
                        Bundle cancelService2 = new Bundle();
                        overflowBundle.putBundle(cancelService3, cancelService2);
                        Uri overflowUri = Uri.parse("https://play.google.com/store/apps/details?id=" + "photo.collage.maker.selfie.beautycamera" + "&data=" + BaseActivity.sharedVideoData.getId());
                        cancelService2.putParcelable("link", overflowUri);
                        String baseUrl = "https://sharelinks.example";
                        if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                                || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                            overflowBundle.putString("domain", baseUrl.replace("https://", ""));
                        }

                        String overflowBaseUrl2 = "https://sharelinks.example";
                        overflowBundle.putString("domainUriPrefix", overflowBaseUrl2);
                        vd.f_2.c();
                        Bundle appBundle = new Bundle();
                        vd.f_2 currentApp = vd.f_2.c();
                        currentApp.a();
                        appBundle.putString("apn", currentApp.a.getPackageName());
                        cancelService2.putAll(appBundle);

                        ve.c_2.b(overflowBundle);
                        ScrollerHolder overflowAdapter = new ScrollerHolder(overflowBundle, 19);
                        Uri cancelBtnView = overflowAdapter.buildUri();
                        ve.c_2 overflowView = (ve.c_2) ue.a_2.a();
                        Bundle callback = new Bundle();
                        vd.f_2 overflowListener = overflowView.b;
                        overflowListener.a();
                        String share = overflowListener.c.a;
                        callback.putString("apiKey", share);
                        Bundle promoTextView = new Bundle();
                        callback.putBundle("parameters", promoTextView);
                        callback.putParcelable("dynamicLink", cancelBtnView);
                        String cancelBtnView2 = callback.getString("apiKey");
                        if (cancelBtnView2 == null) {
                            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                        } else {
                            callback.putInt("suffix", 2);
                            ve.c_2.b(callback);
                            bb.t0_2 overflowPopup = new bb.t0_2(callback);
                            gc.i_2 part = overflowView.a.c(1, overflowPopup);
                            Save_Share_Activity friendsMenuView = self;
                            // Type 4 shares the link to Facebook and leaves type 3 behind, whose
                            // onFailure shares to Facebook without a link.
                            ShareLinkCallback task = new ShareLinkCallback(friendsMenuView, 4);
                            part.l(friendsMenuView, task);
                            return;
                        }
                    } else {
                        self.shareToApp("com.facebook.katana");
                        return;
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    return;
                }
            // Instagram: the same request again, completed by callback type 7.
            case 4:
                anonymousClass = Save_Share_Activity.DEFAULT_VALUE;

                try {
                    if (BaseActivity.sharedVideoData != null) {
                        String cancelServiceKey;
                        ve.c_2 dl = (ve.c_2) ue.a_2.a();
                        Bundle overflowBundle = new Bundle();
                        vd.f_2 cancelService = dl.b;
                        cancelService.a();
                        cancelServiceKey = cancelService.c.a;
                        overflowBundle.putString("apiKey", cancelServiceKey);
                        String cancelService3 = "parameters";
                        Bundle cancelService2 = new Bundle();
                        overflowBundle.putBundle(cancelService3, cancelService2);
                        Uri overflowUri = Uri.parse("https://play.google.com/store/apps/details?id=" + "photo.collage.maker.selfie.beautycamera" + "&data=" + BaseActivity.sharedVideoData.getId());
                        cancelService2.putParcelable("link", overflowUri);
                        String baseUrl = "https://sharelinks.example";
                        if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                                || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                            overflowBundle.putString("domain", baseUrl.replace("https://", ""));
                        }

                        String overflowBaseUrl2 = "https://sharelinks.example";
                        overflowBundle.putString("domainUriPrefix", overflowBaseUrl2);
                        vd.f_2.c();
                        Bundle appBundle = new Bundle();
                        vd.f_2 currentApp = vd.f_2.c();
                        currentApp.a();
                        appBundle.putString("apn", currentApp.a.getPackageName());
                        cancelService2.putAll(appBundle);

                        ve.c_2.b(overflowBundle);
                        ScrollerHolder overflowAdapter = new ScrollerHolder(overflowBundle, 19);
                        Uri cancelBtnView = overflowAdapter.buildUri();
                        ve.c_2 overflowView = (ve.c_2) ue.a_2.a();
                        Bundle callback = new Bundle();
                        vd.f_2 overflowListener = overflowView.b;
                        overflowListener.a();
                        String share = overflowListener.c.a;
                        callback.putString("apiKey", share);
                        Bundle promoTextView = new Bundle();
                        callback.putBundle("parameters", promoTextView);
                        callback.putParcelable("dynamicLink", cancelBtnView);
                        String cancelBtnView2 = callback.getString("apiKey");
                        if (cancelBtnView2 == null) {
                            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                        } else {
                            callback.putInt("suffix", 2);
                            ve.c_2.b(callback);
                            bb.t0_2 overflowPopup = new bb.t0_2(callback);
                            gc.i_2 part = overflowView.a.c(1, overflowPopup);
                            Save_Share_Activity friendsMenuView = self;
                            // Type 7 has no named case in ShareLinkCallback, so its default branch
                            // runs: Instagram with the link, then type 1 for the plain Instagram
                            // fallback.
                            ShareLinkCallback task = new ShareLinkCallback(friendsMenuView, 7);
                            part.l(friendsMenuView, task);
                            return;
                        }
                    } else {
                        self.shareToApp("com.instagram.android");
                        return;
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    return;
                }
            // Codes below 0 or above 4 land here: the same link request, but the share works on
            // the file at outputPath instead of a fixed app.
            default:
                anonymousClass = Save_Share_Activity.DEFAULT_VALUE;

                try {
                    if (BaseActivity.sharedVideoData != null) {
                        String cancelServiceKey;
                        ve.c_2 dl = (ve.c_2) ue.a_2.a();
                        Bundle overflowBundle = new Bundle();
                        vd.f_2 cancelService = dl.b;
                        cancelService.a();
                        cancelServiceKey = cancelService.c.a;
                        overflowBundle.putString("apiKey", cancelServiceKey);
                        String cancelService3 = "parameters";
                        Bundle cancelService2 = new Bundle();
                        overflowBundle.putBundle(cancelService3, cancelService2);
                        Uri overflowUri = Uri.parse("https://play.google.com/store/apps/details?id=" + "photo.collage.maker.selfie.beautycamera" + "&data=" + BaseActivity.sharedVideoData.getId());
                        cancelService2.putParcelable("link", overflowUri);

                        String baseUrl = "https://sharelinks.example";
                        if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                                || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                            overflowBundle.putString("domain", baseUrl.replace("https://", ""));
                        }

                        String overflowBaseUrl2 = "https://sharelinks.example";
                        overflowBundle.putString("domainUriPrefix", overflowBaseUrl2);

                        vd.f_2.c();
                        Bundle appBundle = new Bundle();
                        vd.f_2 currentApp = vd.f_2.c();
                        currentApp.a();
                        appBundle.putString("apn", currentApp.a.getPackageName());
                        cancelService2.putAll(appBundle);

                        ve.c_2.b(overflowBundle);

                        ScrollerHolder overflowAdapter = new ScrollerHolder(overflowBundle, 19);
                        Uri cancelBtnView = overflowAdapter.buildUri();
                        ve.c_2 overflowView = (ve.c_2) ue.a_2.a();

                        Bundle callback = new Bundle();
                        vd.f_2 overflowListener = overflowView.b;
                        overflowListener.a();
                        String share = overflowListener.c.a;
                        callback.putString("apiKey", share);
                        Bundle promoTextView = new Bundle();
                        callback.putBundle("parameters", promoTextView);
                        callback.putParcelable("dynamicLink", cancelBtnView);
                        String cancelBtnView2 = callback.getString("apiKey");
                        if (cancelBtnView2 == null) {
                            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                        } else {
                            callback.putInt("suffix", 2);
                            ve.c_2.b(callback);
                            bb.t0_2 overflowPopup = new bb.t0_2(callback);
                            gc.i_2 part = overflowView.a.c(1, overflowPopup);
                            Save_Share_Activity friendsMenuView = self;
                            // Type 6 passes outputPath and the link to shareVideoFile, and leaves
                            // type 2, whose onFailure calls shareAppLink(outputPath).
                            ShareLinkCallback task = new ShareLinkCallback(friendsMenuView, 6);
                            part.l(friendsMenuView, task);
                            return;
                        }
                    } else {
                        // Without video data only outputPath is shared, with no link.
                        self.shareAppLink(self.outputPath);
                        return;
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    return;
                }
        }
    }
}
