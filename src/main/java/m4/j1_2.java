/*
 * A subclass of SimpleExoPlayer that adds two final wrappers: e calls seekTo and p calls
 * setPlayWhenReady.
 */
package m4;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer's SimpleExoPlayer under its short name, with the two short members the player
 * listeners call: e() seeks and p() sets play-when-ready.
 */
@SuppressWarnings("deprecation")
public class j1_2 extends SimpleExoPlayer {

    protected j1_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /**
     * windowIndex picks the media item, and positionMs is the offset within that item.
     */
    public final void e(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public final void p(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
