/*
 * A static helper with no state that creates a new PlayerController from the context, renderers
 * factory, track selector and load control, passed in that order.
 */
package factory;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import player.PlayerController;

/**
 * Builds the video preview's player from its parts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static PlayerController createPlayer(Context context, RenderersFactory renderers, TrackSelector trackSelector, LoadControl loadControl) {
        return new PlayerController(context, renderers, trackSelector, loadControl);
    }
}
