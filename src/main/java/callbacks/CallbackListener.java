/*
 * Bridges two library callbacks. Ad start-up completion is passed, status unchanged, to
 * SplashActivity's static handler, while colour changes from the wheel are dropped.
 */
package callbacks;

import adinit.InitStatus;

import com.flask.colorpicker.OnColorChangedListener;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener that the splash screen hands to the consent and ad start-up, and the text screen to its
 * colour wheel. Both only need a listener present: the splash screen goes on by its own timers,
 * and the wheel's colour is read when OK is pressed.
 */
public final class CallbackListener implements OnInitializationCompleteListener, OnColorChangedListener {

    @Override
    public void onInitializationComplete(InitStatus status) {
        photo.collage.maker.selfie.beautycamera.activities.SplashActivity.runOnCreateLambda0(status);
    }

    /**
     * Nothing is stored here, so no colour is kept between wheel moves.
     */
    @Override
    public void onColorChanged(int selectedColor) {
    }
}
