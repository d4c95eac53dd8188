/*
 * Builds the user agent with ExoPlayer's Util.getUserAgent from the app_name string resource, so
 * it needs a context that can read resources.
 */
package device;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * The HTTP user agent the video preview sends.
 */
public final class ClientInfo {
    private ClientInfo() {
    }

    public static String agentFor(Context context) {
        return Util.getUserAgent(context, context.getString(R.string.app_name));
    }
}
