package player;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ExoPlayer that the video screens build (the player screen, the creator and the share
 * screen). A listener added to listeners is registered with the player.
 */
@SuppressWarnings("deprecation")
public class PlayerController extends m4.j1_2 {

    public final List<Player.Listener> listeners = new CopyOnWriteArrayList<Player.Listener>() {
        @Override
        public boolean add(Player.Listener listener) {
            addListener(listener);
            return super.add(listener);
        }
    };

    public PlayerController(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
                            LoadControl loadControl) {
        super(new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector)
                .setLoadControl(loadControl));
    }

    public PlayerController(Context context, RenderersFactory renderersFactory, BandwidthMeter bandwidthMeter,
                            LoadControl loadControl) {
        super(new SimpleExoPlayer.Builder(context, renderersFactory).setBandwidthMeter(bandwidthMeter)
                .setLoadControl(loadControl));
    }

    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public final void start() {
        play();
    }
}
