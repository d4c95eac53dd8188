/*
 * Configures ExoPlayer's default track selector with context-free default parameters and adaptive
 * selection, so video tracks can change quality during playback.
 */
package selection;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * The video preview's track selector: ExoPlayer's DefaultTrackSelector with default parameters.
 */
public class PlayerTrackSelector extends DefaultTrackSelector {
    public PlayerTrackSelector() {
        super(TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT, new AdaptiveTrackSelection.Factory());
    }
}
