/*
 * Only onPlayerError is overridden; the other Player.Listener callbacks keep their empty defaults.
 * An error shows its message as a short toast on the activity, and playback state is left to the
 * player.
 */
package app.handlers;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

/**
 * Watches the video creator's preview player: a playback error is shown as a toast.
 */
public final class VideosCreateListener implements Player.Listener {
    public final VideosCreateActivity activity;

    public VideosCreateListener(VideosCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        android.widget.Toast.makeText(activity, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
