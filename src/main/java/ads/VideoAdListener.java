/*
 * Video lifecycle listener that ignores the end-of-video event.
 */
package ads;

import admob.VideoLifecycleCallbacks;

public final class VideoAdListener extends VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}
