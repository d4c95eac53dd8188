/*
 * Opens an external page when a PremiumActivity view is clicked: action 0 opens the Play Store
 * subscriptions page and any other action opens a fixed site page.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

public final class PremiumLinkClickListener implements View.OnClickListener {

    public final int action;
    public final PremiumActivity activity;

    public PremiumLinkClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = action;
        Context ctx = this.activity;
        switch (i) {
            case 0:
                // If no installed app can handle the VIEW intent, startActivity throws; the
                // exception is printed and the click does nothing else.
                try {
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/home")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
