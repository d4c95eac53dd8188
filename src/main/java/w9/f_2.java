/*
 * Loader is an inner class, so zzg reaches its f_2 through f_2.this; requestParcel is ignored.
 */
package w9;

import android.content.Context;

/**
 * The native ad loader under the new generation's names: a is its context, b the loader a built
 * request is handed to (zzg), which loads as f6.f_2.a does (no fill).
 */
public class f_2 extends f6.f_2 {
    public final Context a;
    public final Loader b = new Loader();

    public f_2(Context context, f6.c_2 adListener) {
        super(adListener);
        this.a = context;
    }

    public class Loader {
        public void zzg(Object requestParcel) throws android.os.RemoteException {
            // The cast to f6.g_2 selects the a overload that takes that type, and null is passed
            // to it.
            f_2.this.a((f6.g_2) null);
        }
    }
}
