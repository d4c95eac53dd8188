/*
 * Holds the generator's counters: b0 and a0 are atomics, while attempts is a plain int. Only d0
 * changes attempts, and d0 touches neither atomic nor x.
 */
package pa;

import com.google.android.gms.internal.ads.zzdsh;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ads SDK's signal generator: x reports diagnostics, b0 counts the web view set-up attempts,
 * a0 records that one succeeded; d0 starts another attempt.
 */
public class k_2 {
    /**
     * Created with the object and replaceable, since the field is not final.
     */
    public zzdsh x = new zzdsh();
    public final AtomicInteger b0 = new AtomicInteger();
    public final AtomicBoolean a0 = new AtomicBoolean();
    public int attempts;

    /**
     * Starts setting up the web view again; without the SDK there is nothing to set up, so only
     * the attempt is counted.
     */
    public void d0() {
        this.attempts++;
    }
}
