/*
 * A mutable holder; view stays null until a screen stores its bound ad view.
 */
package adholders;

import android.view.View;

/** The native ad a screen shows: the ad's view once it is bound, else null. */
public final class NativeAdHolder {
    public View view;
}
