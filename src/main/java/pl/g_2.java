/*
 * Base for continuations with restricted suspension. The constructor rejects a non-null completion
 * whose context is not j.b, and getContext always returns j.b.
 */
package pl;

import nl.j;

public abstract class g_2 extends a_2 {
    public g_2(nl.d_2 completion) {
        super(completion);
        if (completion != null && completion.getContext() != j.b) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final nl.i_2 getContext() {
        return j.b;
    }
}
