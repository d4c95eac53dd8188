// Stands in for the AdMob SDK's MobileAds start-up (initialize) under the app's own name.
package mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitStatus;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Start-up of the ad service. There is nothing to start and no consent to ask here: each call
 * completes, and a listener hears so on the main looper.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitStatus()));
        }
    }

    /**
     * The splash screen's start-up call: no consent form is needed, so this only initializes.
     */
    public void requestConsent(Activity activity, OnInitializationCompleteListener listener) {
        initialize(activity, listener);
    }
}
