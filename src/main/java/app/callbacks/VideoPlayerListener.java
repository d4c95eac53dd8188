/*
 * Listens to player events for VideosPlayActivity and reacts to playback state changes. The other
 * callbacks are empty, except onTimelineChanged, which defers to the interface default. On
 * buffering it shows the progress bar. On the first ready state with video data it reveals the
 * create button and count views, hiding the save count when the video is already stored locally.
 * On end it rewinds and pauses. It reads the player from the activity's static field and does
 * nothing when none is set.
 */
package app.callbacks;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import player.PlayerController;
import player.PlayerEventListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class VideoPlayerListener implements PlayerEventListener {

    public final VideosPlayActivity activity;

    public VideoPlayerListener(VideosPlayActivity videosPlayActivity) {
        this.activity = videosPlayActivity;
    }

    @Override
    public final void onPlayWhenReadyChanged(final int value, final boolean flag) {
    }

    @Override
    public final void onEvents(Player.Events event) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelections) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override
    public final void onRepeatModeChanged(final int value) {
    }

    @Override
    public final void onPositionDiscontinuity(final int value) {
    }

    @Override
    public final void onStaticMetadataChanged(final List list) {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, final int value) {
        PlayerEventListener.super.onTimelineChanged(timeline, value);
    }

    @Override
    public final void onPlayerStateChanged(final int value, final boolean flag) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters params) {
    }

    @Override
    public final void onPlaybackStateChanged(final int state) {
        PlayerController movieView;

        // The static player read is guarded, and a null player ends handling, which lets the ended
        // branch use movieView directly.
        try {
            movieView = VideosPlayActivity.player;
            if (movieView == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        VideosPlayActivity activity = this.activity;
        // States 2, 3 and 4 match ExoPlayer's STATE_BUFFERING, STATE_READY and STATE_ENDED; state
        // 1, idle, matches no branch.
        if (state == 2) {
            // buffering: show the progress bar
            try {
                // 0 is View.VISIBLE; a failure here is ignored.
                activity.progressBar.setVisibility(0);
            } catch (Exception e2) {
            }
        } else if (state == 3) {
            // ready: reveal the controls once, then hide the progress bar
            try {
                // isReady makes the reveal run once per activity instance. Without videoData the
                // flag stays false, so a later ready state can still reveal the views.
                if (!activity.isReady && activity.videoData != null) {
                    activity.isReady = true;
                    activity.createButton.setVisibility(0);
                    activity.viewCountView.setVisibility(0);
                    activity.shareCountView.setVisibility(0);
                    activity.saveCountView.setVisibility(0);
                    // Any stored path containing the video's name hides the save count, since 8 is
                    // View.GONE. For example, a stored path ending in beach.mp4 matches a video
                    // named beach.
                    for (int i5 = 0; i5 < activity.localVideoPaths.size(); i5++) {
                        if (activity.localVideoPaths.get(i5).contains(activity.videoData.getName())) {
                            activity.saveCountView.setVisibility(8);
                        }
                    }
                }
            } catch (Exception e3) {
                // An exception in the reveal returns before the progress bar is hidden, so the bar
                // stays visible.
                return;
            }
            try {
                activity.progressBar.setVisibility(8);
            } catch (Exception e4) {
            }
        } else if (state == 4) {
            // ended: rewind and pause
            try {
                // After the end, the player is sent back with seekTo(0, 0L) and play-when-ready is
                // cleared, so it waits rather than replaying. Any errors are ignored.
                movieView.seekTo(0, 0L);
                VideosPlayActivity.player.setPlayWhenReady(false);
                if (VideosPlayActivity.player != null) {
                    VideosPlayActivity.player.setPlayWhenReady(false);
                }
            } catch (Exception e5) {
            }
        }
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaEntry, final int value) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int value) {
    }
}
