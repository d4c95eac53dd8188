/*
 * Context-carrying continuation whose arity is supplied at construction and returned unchanged by
 * getArity.
 */
package pl;

import org.jetbrains.annotations.NotNull;

import xl.q_2;
import xl.r;

public abstract class i_2 extends c_2 implements xl.f_2 {
    private final int arity;

    public i_2(int arity, nl.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // xl.f_2
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // Only a continuation without a completion is rendered by r.a(this); otherwise the
        // inherited toString is used.
        if (getCompletion() == null) {
            q_2.a.getClass();
            String line = r.a(this);
            return line;
        }
        return super.toString();
    }
}
