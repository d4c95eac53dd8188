package transport;

import android.content.Context;

import transportcore.PayloadEncoding;

/** The data transport runtime: made once per process, it hands out transport factories. */
public final class DecodeJobManager {
    private static DecodeJobManager instance;

    public final Context context;

    private DecodeJobManager(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new DecodeJobManager(context.getApplicationContext());
        }
    }

    public static synchronized DecodeJobManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(Object destination) {
        return new Factory(destination);
    }

    /** Makes the transports of one destination. */
    public static final class Factory {
        public final Object destination;

        Factory(Object destination) {
            this.destination = destination;
        }

        /** No backend is reached from here, so there is no transport to give. */
        public Object getTransport(String name, PayloadEncoding encoding, Object transformer) {
            return null;
        }
    }
}
