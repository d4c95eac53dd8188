package framestats;

import android.view.Window;

/**
 * Receives the frame timings of an activity window.
 */
public interface MetricsListener extends Window.OnFrameMetricsAvailableListener {
}
