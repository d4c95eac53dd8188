/*
 * A subclass that adds nothing but a constructor forwarding the context and user agent.
 */
package android.support.v4.media.session;

import android.content.Context;

/**
 * ExoPlayer's DefaultDataSourceFactory under its short name: data sources for local files, assets
 * and http(s) URLs, with the given user agent (s5.e_2's).
 */
public final class h_2 extends s5.e_2 {
    public h_2(Context context, String userAgent) {
        super(context, userAgent);
    }
}
