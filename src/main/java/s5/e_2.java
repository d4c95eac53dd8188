/*
 * A DataSource.Factory that sends every createDataSource call to one DefaultDataSourceFactory,
 * built once from the context and user agent. Each call gets its data source from that single
 * delegate.
 */
package s5;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * ExoPlayer's DefaultDataSourceFactory: reads local and http sources with the given user agent.
 */
public class e_2 implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public e_2(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
