package nd;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The queue Play Core requests run on: a() is the handler of its worker thread, started on first
 * use.
 */
public class n_2 {
    public final String name;
    public Handler handler;

    public n_2(String name) {
        this.name = name;
    }

    public synchronized Handler a() {
        if (this.handler == null) {
            HandlerThread thread = new HandlerThread(this.name, 10);
            thread.start();
            this.handler = new Handler(thread.getLooper());
        }
        return this.handler;
    }
}
