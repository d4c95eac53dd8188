/*
 * Callback with one no-argument method; FramesAdapter keeps one as its listener.
 */
package lg;

public interface FramesCallback {
    void onDone();
}
