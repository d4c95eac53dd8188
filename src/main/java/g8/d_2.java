/*
 * Builds a PlayerController from a context and ExoPlayer's renderers factory, track selector and
 * load control through the single static method D. The private constructor keeps the class from
 * being instantiated.
 */
package g8;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import player.PlayerController;

/**
 * ExoPlayerFactory: D builds a preview player from its parts (newSimpleInstance).
 */
public final class d_2 {
    private d_2() {
    }

    public static PlayerController D(Context context, RenderersFactory renderers, TrackSelector trackSelector, LoadControl loadControl) {
        return new PlayerController(context, renderers, trackSelector, loadControl);
    }
}
