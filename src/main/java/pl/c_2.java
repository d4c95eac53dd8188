/*
 * Base for continuations that carry a coroutine context. intercepted() wraps this continuation at
 * most once with the context's interceptor and caches the result. releaseIntercepted() settles
 * that wrapper and then replaces the cache with b_2.b.
 */
package pl;

import hm.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class c_2 extends a_2 {
    @Nullable
    private final nl.i_2 _context;
    @Nullable
    private transient nl.d_2<Object> intercepted;

    /**
     * With a null completion the stored context is also null.
     */
    public c_2(nl.d_2 completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public c_2(nl.d_2 completion, nl.i_2 context) {
        super(completion);
        this._context = context;
    }

    @Override
    @NotNull
    public nl.i_2 getContext() {
        nl.i_2 context = this._context;
        xl.h_2.c(context);
        return context;
    }

    @NotNull
    public final nl.d_2<Object> intercepted() {
        nl.d_2<Object> result = this.intercepted;
        // The interceptor is looked up under key nl.e_2.b; without one, this continuation itself
        // is cached and returned.
        if (result == null) {
            nl.f_2 interceptor = (nl.f_2) getContext().i(nl.e_2.b);
            if (interceptor != null) {
                result = new mm.h_2((u_2) interceptor, this);
            } else {
                result = this;
            }
            this.intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        nl.d_2<Object> current = this.intercepted;
        // Only a wrapper that was actually built needs releasing; when the cache is null or this,
        // only the final assignment runs.
        if (current != null && current != this) {
            nl.g_2 interceptor = getContext().i(nl.e_2.b);
            xl.h_2.c(interceptor);
            mm.h_2 dispatched = (mm.h_2) current;
            // Busy-wait while the state still holds the marker
            do {
            } while (mm.h_2.t.get(dispatched) == mm.a_2.d);
            Object state = mm.h_2.t.get(dispatched);
            hm.g_2 cancellable = state instanceof hm.g_2 ? (hm.g_2) state : null;
            if (cancellable != null) {
                cancellable.n();
            }
        }
        // After this, intercepted() returns b_2.b instead of building a new wrapper.
        this.intercepted = b_2.b;
    }
}
