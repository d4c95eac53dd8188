/*
 * Extends ExoPlayer's DefaultRenderersFactory on the video-creation activity and adds only a
 * stored kind number, so rendering uses the factory's defaults.
 */
package app.tasks;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

/**
 * The renderers of the video creator's preview player: ExoPlayer's defaults.
 */
public final class m_2 extends DefaultRenderersFactory {
    public final int kind;

    public m_2(VideosCreateActivity activity, int kind) {
        // The activity is the Context the factory needs.
        super(activity);
        this.kind = kind;
    }
}
