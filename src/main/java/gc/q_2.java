/*
 * Runs one ad load as a Runnable. run builds the call argument with fa.d3_2.a from the loader's a
 * and the request, then passes it to the loader's b. A RemoteException is caught and logged at
 * error level through ja.i_2, so run never throws it.
 */
package gc;

import android.os.RemoteException;

/**
 * Loads a native ad request off the calling thread (kind 29).
 */
public class q_2 implements Runnable {
    public final int kind;
    public final w9.f_2 adLoader;
    public final fa.k2_2 request;

    public q_2(int kind, w9.f_2 adLoader, fa.k2_2 request, boolean unused) {
        this.kind = kind;
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            this.adLoader.b.zzg(fa.d3_2.a(this.adLoader.a, this.request));
        } catch (RemoteException e) {
            ja.i_2.e("Failed to load ad.", e);
        }
    }
}
