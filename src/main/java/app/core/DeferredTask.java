/*
 * Defers a log write for CrashCore in two steps: a mode 0 task posts a copy of itself in mode 1
 * onto the common worker, and the mode 1 run writes the stored timestamp and key to the current
 * log. Because of this, code that builds a mode 0 task can run on any thread while the write
 * itself happens on the common worker.
 */
package app.core;

import storage.LogStore;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final CrashCore owner;
    public final long timestamp;
    public final String key;

    public DeferredTask(CrashCore owner, long timestamp, String key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Re-posts itself on the common worker in write mode
                CrashCore owner = this.owner;
                owner.workers.commonWorker.submit(new DeferredTask(owner, this.timestamp, this.key, 1));
                return;
            }
            default: {
                CrashController controller = this.owner.controller;
                CrashHandler handler = controller.crashHandler;
                // A null crash handler counts as not handling, so writes go through before a
                // handler exists; while one is handling an exception, the entry is dropped rather
                // than queued.
                if (handler == null || !handler.handlingException.get()) {
                    ((LogStore) controller.logFileManager.currentLog).write(this.timestamp, this.key);
                }
                return;
            }
        }
    }

}
