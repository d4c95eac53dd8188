package t9;

import android.content.Context;

import device.ClientInfo;

/**
 * ExoPlayer's Util: q is the app's HTTP user agent.
 */
public final class u_2 {
    private u_2() {
    }

    public static String q(Context context) {
        return ClientInfo.agentFor(context);
    }
}
