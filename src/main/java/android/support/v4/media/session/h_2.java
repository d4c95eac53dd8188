package android.support.v4.media.session;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * ExoPlayer's DefaultDataSourceFactory under its short name: data sources for local files, assets
 * and http(s) URLs, with the given user agent.
 */
@SuppressWarnings("deprecation")
public final class h_2 implements DataSource.Factory {

    private final DefaultDataSourceFactory factory;

    public h_2(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
