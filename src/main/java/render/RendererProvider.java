/*
 * Builds renderers exactly as DefaultRenderersFactory does, and only passes the context through.
 */
package render;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/**
 * The video preview's renderers: ExoPlayer's defaults.
 */
public final class RendererProvider extends DefaultRenderersFactory {
    public RendererProvider(Context context) {
        super(context);
    }
}
