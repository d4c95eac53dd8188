package app.tasks;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * A preview player under ExoPlayer's short names: h0 stop, a0 release, Z prepare a source, A
 * repeat mode, t play when ready, e seek; i.z adds a listener.
 */
public final class k1_2 extends ForwardingPlayer {
    public final ExoPlayer player;
    public final Listeners i = new Listeners();

    public k1_2(ExoPlayer player) {
        super(player);
        this.player = player;
    }

    public void h0() {
        player.stop();
    }

    public void a0() {
        player.release();
    }

    public void Z(MediaSource source) {
        player.setMediaSource(source);
        player.prepare();
    }

    public void A(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    public void t(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void e(int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
    }

    public final class Listeners {
        public void z(Player.Listener listener) {
            player.addListener(listener);
        }
    }
}
