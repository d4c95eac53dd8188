// Stands in for the AdMob SDK's ad serving: no ad is ever served, every load ends in "no fill".
package admob;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * The one answer of every ad type here. The failure is posted on the main looper, as the SDK
 * delivers its load callbacks, so a caller's code after the load call runs first.
 */
public final class NoFill {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Consumer<f6.k_2> failure) {
        LoadAdError error = error();
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(error));
    }
}
