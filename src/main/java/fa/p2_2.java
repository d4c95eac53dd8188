/*
 * Keeps the delegate passed in and makes a new b for every instance; the delegate's zzh may throw
 * RemoteException.
 */
package fa;

/**
 * A native ad's media content: a is the SDK's delegate (zzh: its video player, or null), b the
 * video controller.
 */
public class p2_2 implements com.google.android.gms.ads.MediaContent {
    public final Delegate a;
    public final w9.x_2 b = new w9.x_2();

    public p2_2(Delegate delegate) {
        this.a = delegate;
    }

    public interface Delegate {
        Object zzh() throws android.os.RemoteException;
    }
}
