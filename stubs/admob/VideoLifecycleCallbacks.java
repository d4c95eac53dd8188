// Stands in for the AdMob SDK's VideoController.VideoLifecycleCallbacks.
package admob;

/**
 * Events of a native ad's video. No ad is served here, so none ever plays.
 */
public abstract class VideoLifecycleCallbacks {
    /**
     * Only the end event is given here, unlike the SDK's VideoLifecycleCallbacks, which also has
     * start, play, pause and mute callbacks.
     */
    public void onVideoEnd() {
    }
}
