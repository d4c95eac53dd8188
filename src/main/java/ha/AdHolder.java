/*
 * Holds one mutable reference to an ad view for later use.
 */
package ha;

import com.google.android.gms.internal.ads.zzcfe;

/**
 * Holds the ad view a loaded-page signal is passed to.
 */
public class AdHolder {
    public zzcfe adView;
}
