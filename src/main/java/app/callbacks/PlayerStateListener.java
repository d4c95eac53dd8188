/*
 * Listens to an ExoPlayer player for one of two screens chosen by type: 0 for
 * Save_Share_Activity's static exoPlayer, and any other type for VideosCreateActivity's
 * playbackController. Most callbacks are empty. Only D and n react, each in one mode: when the
 * reported int is 4, they call e(0, 0L) and then p(false) on the matching player. k forwards to
 * the interface's default onTimelineChanged.
 */
package app.callbacks;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public final class PlayerStateListener implements m4.y0_2 {
    public final int type;
    /**
     * Cast to VideosCreateActivity only in non-zero mode; mode 0 reads a static field and never
     * uses it.
     */
    public final BaseActivity activity;

    public PlayerStateListener(BaseActivity selfie, int i) {
        this.type = i;
        this.activity = selfie;
    }

    @Override
    public final void N() {
    }

    @Override
    public final void Q(boolean z) {
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void i(boolean z) {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void l(int i, boolean z) {
    }

    @Override
    public final void m(com.google.android.exoplayer2.PlaybackParameters parameters) {
    }

    @Override
    public final void r(boolean z) {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void x(com.google.android.exoplayer2.MediaItem mediaItem, int i) {
    }

    @Override
    public final void y(com.google.android.exoplayer2.Player.Events events) {
    }

    @Override
    public final void z(int i) {
    }

    @Override
    public final void K(TrackGroupArray trackGroupArray, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void G(com.google.android.exoplayer2.PlaybackException error) {
    }

    @Override
    public final void e(List list) {
    }

    @Override
    public final void k(com.google.android.exoplayer2.Timeline timeline, int i) {
        int type = this.type;
        // Delegates to the interface's default onTimelineChanged the same way for both types.
        m4.y0_2.super.onTimelineChanged(timeline, i);
    }

    @Override
    public final void p() {
    }

    @Override
    public final void D(int i, boolean z) {
        // Only mode 0 acts here; non-zero modes are handled in n instead.
        switch (this.type) {
            case 0:
                try {
                    // State 4 means playback has ended.
                    m4.j1_2 player = Save_Share_Activity.exoPlayer;
                    if (player != null && i == 4) {
                        player.e(0, 0L);
                        Save_Share_Activity.exoPlayer.p(false);
                        // exoPlayer is a static field and is re-read here, so the second p(false)
                        // runs only if it is still non-null at this point.
                        m4.j1_2 current = Save_Share_Activity.exoPlayer;
                        if (current != null) {
                            current.p(false);
                        }
                    }
                } catch (Error ignored) {
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void n(int i) {
        // The counterpart of D: mode 0 does nothing here, and any other mode acts on
        // VideosCreateActivity's playbackController.
        switch (this.type) {
            case 0:
                break;
            default:
                BaseActivity selfie = this.activity;
                try {
                    // State 4 means playback has ended.
                    if (((VideosCreateActivity) selfie).playbackController != null && i == 4
                            && ((VideosCreateActivity) selfie).playbackController != null) {
                        m4.j1_2 player = ((VideosCreateActivity) selfie).playbackController;
                        player.e(0, 0L);
                        ((VideosCreateActivity) selfie).playbackController.p(false);
                    }
                } catch (Error ignored) {
                }
                break;
        }
    }
}
