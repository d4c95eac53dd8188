package g8;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.tasks.k1_2;
import q9.h_2;

/**
 * Told when a task completes (Play services' OnCompleteListener). D builds a preview player from
 * its parts (ExoPlayerFactory.newSimpleInstance).
 */
public interface d_2 {
    void onComplete(i_2 task);

    static k1_2 D(Context context, RenderersFactory renderers, h_2 trackSelector, LoadControl loadControl) {
        return new k1_2(new ExoPlayer.Builder(context, renderers)
                .setTrackSelector(new DefaultTrackSelector(context, trackSelector.parameters))
                .setLoadControl(loadControl)
                .build());
    }
}
