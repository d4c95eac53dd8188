/*
 * Player listener for the save-and-share screen in which only the state callback u does anything;
 * every other callback is empty. u works on the activity's player field, checked for null first,
 * and swallows any Error thrown while using it.
 */
package app.handlers;

import com.google.android.exoplayer2.source.TrackGroupArray;

import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;

public final class SaveSharePlayerListener implements b8.a1_2 {
    public final Save_Share_Activity activity;


    public SaveSharePlayerListener(Save_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void i(TrackGroupArray trackGroups, q9.j selections) {
    }

    @Override
    public final void j(b8.y0_2 error) {
    }

    @Override
    public final void m(boolean flag) {
    }

    @Override
    public final void o(b8.n_2 playbackParameters) {
    }

    @Override
    public final void r(int value) {
    }

    @Override
    public final void u(int playbackState, boolean playWhenReady) {
        try {
            // Rewind and pause once playback has ended
            if (this.activity.player != null && playbackState == 4) {
                // The player is read from the activity on each use, and the second null check
                // guards the extra t(false) call on the same player.
                this.activity.player.e(0, (long) 0);
                this.activity.player.t(false);
                b8.k1_2 simpleExoPlayer = this.activity.player;
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.t(false);
                }
            }
        } catch (Error ex) {
            ex.printStackTrace();
        }


    }
}
