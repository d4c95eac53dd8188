// Stand-in for Play Core's service connection (com.google.android.play:app-update): the thread its
// requests are posted to.
package services;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceBinder {
    private Handler handler;

    public final synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
