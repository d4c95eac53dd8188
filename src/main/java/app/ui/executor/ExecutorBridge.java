/*
 * Runs a task on the implementing CollageAlbumBinding's executor; any other implementor gets a
 * ClassCastException.
 */
package app.ui.executor;

import androidx.appcompat.app.p_2;

import ia.CollageAlbumBinding;

public interface ExecutorBridge {
    default void execute2(Runnable task) {
        ((p_2) ((CollageAlbumBinding) this).executor).execute(task);
    }
}
