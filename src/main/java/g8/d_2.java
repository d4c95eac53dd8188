package g8;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import player.PlayerController;

/**
 * Told when a task completes (Play services' OnCompleteListener). D builds a preview player from
 * its parts (ExoPlayerFactory.newSimpleInstance).
 */
public interface d_2 {
    void onComplete(i_2 task);

    static PlayerController D(Context context, RenderersFactory renderers, TrackSelector trackSelector, LoadControl loadControl) {
        return new PlayerController(context, renderers, trackSelector, loadControl);
    }
}
