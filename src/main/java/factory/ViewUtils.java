package factory;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import player.PlayerController;
import selection.PlayerTrackSelector;

/**
 * Builds the video preview's player from its parts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static PlayerController createPlayer(Context context, RenderersFactory renderers, PlayerTrackSelector trackSelector, LoadControl loadControl) {
        ExoPlayer player = new ExoPlayer.Builder(context, renderers)
                .setTrackSelector(new DefaultTrackSelector(context, trackSelector.parameters))
                .setLoadControl(loadControl)
                .build();
        return new PlayerController(player);
    }
}
