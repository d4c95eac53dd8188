/*
 * Reacts to playback-state changes of VideosPlayActivity's static exoPlayer. State 2 shows the
 * progress bar, state 3 hides it and on its first qualifying report reveals the create button and
 * counter views, and state 4 rewinds to the start and pauses. Other states, or a null player,
 * change nothing, and every exception is caught and printed so player callbacks never propagate
 * errors.
 */
package app.handlers;

import android.view.View;

import app.tasks.PlayerEventListener;
import app.tasks.VideoPlayer;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideoPlayerListener implements PlayerEventListener {
   public final VideosPlayActivity activity;

   public VideoPlayerListener(VideosPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlaybackStateChanged(int playbackState) {
      try {
         VideoPlayer exoPlayer = VideosPlayActivity.exoPlayer;
         if (exoPlayer != null) {
            VideosPlayActivity playActivity = this.activity;
            if (playbackState != 2) {
               if (playbackState != 3) {
                  if (playbackState == 4) {
                       playActivity.getClass();
                       // Seeks to window 0 at position 0 and turns play-when-ready off, leaving
                       // the player paused at the start ready for a replay.
                       exoPlayer.seekTo(0, 0L);
                       VideosPlayActivity.exoPlayer.setPlayWhenReady(false);
                       VideoPlayer player = VideosPlayActivity.exoPlayer;
                       if (player != null) {
                           player.setPlayWhenReady(false);
                       }
                  }
               } else {
                  try {
                     // isLoading works as a once-only flag: the views are revealed on the first
                     // state-3 report that has videoData, and later reports only hide the progress
                     // bar.
                     if (!playActivity.isLoading && playActivity.videoData != null) {
                        playActivity.isLoading = true;
                        playActivity.createButton.setVisibility(View.VISIBLE);
                        playActivity.viewCountView.setVisibility(View.VISIBLE);
                        playActivity.shareCountView.setVisibility(View.VISIBLE);
                        playActivity.saveCountView.setVisibility(View.VISIBLE);

                        // File names are matched by substring, so a video named "clip" also
                        // matches a downloaded "clip2".
                        for(int index = 0; index < playActivity.downloadedFiles.size(); ++index) {
                           if (((String) playActivity.downloadedFiles.get(index)).contains(playActivity.videoData.getName())) {
                              playActivity.saveCountView.setVisibility(View.VISIBLE);
                           }
                        }
                     }

                     // The progress bar is hidden on every state-3 report, whether or not the
                     // views were revealed.
                     playActivity.progressBar.setVisibility(View.GONE);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } else {
               try {
                  playActivity.progressBar.setVisibility(View.VISIBLE);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
