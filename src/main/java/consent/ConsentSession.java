/*
 * Per-session state: the provider it was created with and two atomic references for callbacks and
 * results. The constructor stores only the provider; executor stays null until assigned.
 */
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentSession {
    
    public Executor executor;
    public final AtomicReference pendingCallback = new AtomicReference();
    /**
     * ConsentRunnable passes this reference into s0_2 when loading a form for the session.
     */
    public final AtomicReference resultRef = new AtomicReference();
    public final Provider provider;

    public ConsentSession(Provider provider, ConsentExecutor executorContainer) {
        this.provider = provider;
    }
}
