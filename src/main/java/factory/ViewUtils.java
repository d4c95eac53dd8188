package factory;

import android.content.Context;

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
        return new PlayerController(context, renderers, new DefaultTrackSelector(context, trackSelector.parameters), loadControl);
    }
}
