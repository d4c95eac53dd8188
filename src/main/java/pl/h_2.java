/*
 * Restricted continuation whose arity is always 2. Without a completion, toString renders through
 * r.a(this); otherwise it uses the superclass text.
 */
package pl;

import xl.q_2;
import xl.r;

public abstract class h_2 extends g_2 implements xl.f_2 {
    public final int b;

    public h_2(nl.d_2 completion) {
        super(completion);
        this.b = 2;
    }

    @Override // xl.f_2
    public final int getArity() {
        return this.b;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            q_2.a.getClass();
            String line = r.a(this);
            return line;
        }
        return super.toString();
    }
}
