/*
 * A l_2 model store whose nested singleton a is an arity-0 function that builds a new c_2 on each
 * invoke.
 */
package pi;

import com.onesignal.common.modeling.l_2;

import org.jetbrains.annotations.NotNull;

import xl.i_2;

public class d_2 extends l_2 {

    public static final class a extends i_2 implements wl.a_2 {
        public static final a INSTANCE = new a();
        public a() {
            super(0);
        }
        @Override
        @NotNull
        public final c_2 invoke() {
            return new c_2();
        }
    }

    public d_2() {
        super(a.INSTANCE, null, null, 6, null);
    }
}
