package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * ExoPlayer's Player.Listener with the older callbacks VideoPlayerListener also overrides; the
 * player calls the Player.Listener ones.
 */
public interface PlayerEventListener extends Player.Listener {
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onEvents(Player.Events events);

    void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelections);

    void onSeekProcessed();

    void onStaticMetadataChanged(List list);

    void onPlayerStateChanged(int state, boolean playWhenReady);

    void onStopped();

    void onIdle();
}
