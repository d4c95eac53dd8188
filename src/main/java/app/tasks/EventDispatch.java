/*
 * Delivers one player event to a listener, passing index along with it. Kind 0 reports a timeline
 * change, kind 1 a play-when-ready change, and any other kind a media item transition, with
 * payload cast to what that kind needs.
 */
package app.tasks;

public final class EventDispatch implements util.ObserverCallback {
    public final int index;
    public final Object payload;
    public final int kind;

    public EventDispatch(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void invoke(PlayerListener listener) {
        switch (kind) {
            case 0:
                listener.onTimelineChanged(((PlaybackInfo) payload).timeline, index);
                return;
            case 1:
                boolean playWhenReady = ((PlaybackInfo) payload).playWhenReady;
                listener.onPlayWhenReadyChanged(index, playWhenReady);
                return;
            default:
                listener.onMediaItemTransition((MediaItem) payload, index);
                return;
        }
    }
}
