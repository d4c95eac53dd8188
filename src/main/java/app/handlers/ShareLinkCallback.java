/*
 * Receives the outcome of a link request started by ShareClickListener, with type choosing its
 * role. Types 4, 5, 6 and any other value act in onComplete. When task.k() is true, the Uri in
 * field b of the ShortDynamicLinkImpl result goes to Facebook, WhatsApp, shareVideoFile or
 * Instagram. A second instance of type 3, 0, 2 or 1 is then passed to task.c, and those types act
 * in onFailure by sharing to the same target without a link.
 */
package app.handlers;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import gc.e_2;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;

public final class ShareLinkCallback implements e_2, gc.d_2 {
    public final int type;
    public final Save_Share_Activity activity;

    public ShareLinkCallback(final Save_Share_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onComplete(gc.i_2 task) {
        Save_Share_Activity self = activity;
        Uri uri;
        switch (this.type) {
            case 4:
                int defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                // When k() is false nothing is shared here, but the companion instance below is
                // still passed on.
                if (task.k()) {
                    ue.b_2 data = (ue.b_2) task.i();
                    uri = ((ShortDynamicLinkImpl) data).b;
                    // url stays null when the result holds no Uri, and the share method then
                    // receives null as its text.
                    String url = null;
                    if (uri != null) {
                        url = uri.toString();
                    }

                    self.shareToAppWithText("com.facebook.katana", url);
                }

                ShareLinkCallback callback = new ShareLinkCallback(self, 3);
                task.c(callback);
                return;
            case 5:
                defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                if (task.k()) {
                    ue.b_2 data = (ue.b_2) task.i();
                    uri = ((ShortDynamicLinkImpl) data).b;
                    String url = null;
                    if (uri != null) {
                        url = uri.toString();
                    }

                    self.shareToAppWithText("com.whatsapp", url);
                }

                callback = new ShareLinkCallback(self, 0);
                task.c(callback);
                return;
            case 6:
                defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                if (task.k()) {
                    ue.b_2 data = (ue.b_2) task.i();
                    uri = ((ShortDynamicLinkImpl) data).b;
                    String url = null;
                    if (uri != null) {
                        url = uri.toString();
                    }

                    // This type shares the file at outputPath together with the link rather than
                    // sending to a fixed package.
                    self.shareVideoFile(self.outputPath, url);
                }

                callback = new ShareLinkCallback(self, 2);
                task.c(callback);
                return;
            // Reached for type 7 from ShareClickListener and for any other unlisted value.
            default:
                defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                if (task.k()) {
                    ue.b_2 data = (ue.b_2) task.i();
                    uri = ((ShortDynamicLinkImpl) data).b;
                    String url = null;
                    if (uri != null) {
                        url = uri.toString();
                    }

                    self.shareToAppWithText("com.instagram.android", url);
                }

                callback = new ShareLinkCallback(self, 1);
                task.c(callback);
        }
    }

    @Override
    public void onFailure(Exception error) {
        Save_Share_Activity self = this.activity;
        // Each type here is the companion of one onComplete type: 0 for 5, 1 for the default, 2
        // for 6, and 3 or any unlisted value for 4.
        switch (this.type) {
            case 0:
                int defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                self.shareToApp("com.whatsapp");
                break;
            case 1:
                defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                self.shareToApp("com.instagram.android");
                break;
            case 2:
                self.shareAppLink(self.outputPath);
                break;
            default:
                defaultValue = Save_Share_Activity.DEFAULT_VALUE;
                self.shareToApp("com.facebook.katana");
        }
    }
}
