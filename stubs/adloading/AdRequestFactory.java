// Stands in for the AdMob SDK's internal source of banner request signals (the app's
// app.core.Dispatcher calls it for the SDK).
package adloading;

import android.os.Bundle;

/**
 * No signals are gathered here: the ad service is not rebuilt and nothing goes out. A request
 * made from it fails when its result is asked for.
 */
public class AdRequestFactory {
    public Object source;

    public Request createRequest(Object source, Object adSizeParcel, String format, Object adSize, Object context,
                                 int flags, Object pings, Bundle extras, Object adUnitId) {
        return new Request(format);
    }

    public static final class Request {
        public final String format;

        Request(String format) {
            this.format = format;
        }

        /** The signals of the request; never produced here. */
        public <T> T zzb() {
            throw new UnsupportedOperationException("No ad request signals: the ad service is a stand-in (" + format + ")");
        }
    }
}
