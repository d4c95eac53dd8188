/*
 * Only stores what it is given: b keeps the last player and a the last callbacks, each replacing
 * any earlier value.
 */
package w9;

import admob.VideoLifecycleCallbacks;

/**
 * The video controller of a native ad's media: b takes the player the SDK reports, a the
 * callbacks of the video's life cycle.
 */
public class x_2 {
    public Object player;
    public VideoLifecycleCallbacks callbacks;

    public void b(Object player) {
        this.player = player;
    }

    public void a(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
