/*
 * Extends Player.Listener with short-name callbacks that implementers must all provide. Two of the
 * player's state callbacks are bridged by default methods, so a single state change reaches both n
 * and D.
 */
package m4;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * ExoPlayer's Player.Listener under the short names PlayerStateListener overrides. The player
 * reports a playback state change through both n(state) and D(state, playWhenReady).
 */
public interface y0_2 extends Player.Listener {
    void N();

    void Q(boolean z);

    void c(int i);

    void i(boolean z);

    void j();

    void l(int i, boolean z);

    void m(PlaybackParameters parameters);

    void r(boolean z);

    void v();

    void x(MediaItem mediaItem, int i);

    void y(Player.Events events);

    void z(int i);

    void K(TrackGroupArray trackGroupArray, TrackSelectionArray selections);

    void b(int i);

    void G(PlaybackException error);

    void e(List list);

    void k(Timeline timeline, int i);

    void p();

    void D(int state, boolean playWhenReady);

    void n(int state);

    /**
     * If an implementer overrides this default instead of n, the bridge is cut and n is no longer
     * called.
     */
    @Override
    default void onPlaybackStateChanged(int state) {
        n(state);
    }

    /**
     * The argument order is swapped: the player passes playWhenReady first, but D gets the state
     * first, so (true, s) arrives as D(s, true).
     */
    @Override
    @SuppressWarnings("deprecation")
    default void onPlayerStateChanged(boolean playWhenReady, int state) {
        D(state, playWhenReady);
    }
}
