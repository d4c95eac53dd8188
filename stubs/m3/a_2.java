// Stands in for PRDownloader's Core and its ExecutorSupplier (not served): a holds the download
// pool (a), the background executor (b) and the main-thread callback executor (c).
package m3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    private static a_2 instance;

    public final Suppliers a = new Suppliers();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static final class Suppliers {
        public final ExecutorService a = Executors.newFixedThreadPool(3, daemon("download"));
        public final Executor b = Executors.newSingleThreadExecutor(daemon("download-background"));
        public final Executor c = new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        private static java.util.concurrent.ThreadFactory daemon(String name) {
            return runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            };
        }
    }
}
