package app.handlers;

import android.app.Activity;

import callbacks.NativeAdLoadedCallback;

/**
 * Preloads the native ad of one onboarding page (slot 0 to 3) while the language screen is open;
 * NativeAdLoadedCallback keeps a loaded ad for the page.
 */
public final class AdLoader implements Runnable {
    public final Activity activity;
    public final int slot;

    public AdLoader(Activity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void run() {
        w9.e_2 builder = new w9.e_2(this.activity, "YOUR_NATIVE_AD_UNIT_ID");
        builder.b(new NativeAdLoadedCallback(30 + this.slot));
        try {
            builder.a().b.zzg(null);
        } catch (android.os.RemoteException e) {
            ja.i_2.e("Failed to load ad.", e);
        }
    }
}
