/*
 * Flag reads go through the shared d's c, which asks each flag itself through zze and keeps no
 * stored values.
 */
package fa;

import com.google.android.gms.internal.ads.zzbct;

/**
 * The ads SDK client's flag access: d is the shared instance, c reads a flag.
 */
public class s_2 {
    public static final s_2 d = new s_2();

    public final Flags c = new Flags();

    /**
     * Reads flags; there is no flag service here, so each flag has its default value.
     */
    public static class Flags {
        public Object zzb(zzbct flag) {
            return flag.zze();
        }
    }
}
