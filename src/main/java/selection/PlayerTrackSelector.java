package selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * The track selection settings of the video preview; the player is given a DefaultTrackSelector
 * with them.
 */
public class PlayerTrackSelector {
    public TrackSelectionParameters parameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
}
