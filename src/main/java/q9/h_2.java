package q9;

import selection.PlayerTrackSelector;

/**
 * ExoPlayer's DefaultTrackSelector settings for a player.
 */
public final class h_2 extends PlayerTrackSelector {
}
