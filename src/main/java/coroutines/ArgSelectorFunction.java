/*
 * Two-argument callback whose result depends only on the arity value fixed at construction: the
 * first argument, null, or the first argument cast to SlotArrays. The three shared instances cover
 * these cases, and every branch casts the second argument to sd.f_2.
 */
package coroutines;

import callbacks.BinaryCallback;
import helpers.ListSizeHelper;
import app.func.d_2;

public final class ArgSelectorFunction extends d_2 implements BinaryCallback {
    public static final ArgSelectorFunction DISCARD;
    public static final ArgSelectorFunction SELECT_FIRST;
    public static final ArgSelectorFunction SELECT_SLOT;
    // 0 returns the first argument, 1 returns null, 2 returns the slot arrays
    public final int arity;

    static {
        ArgSelectorFunction selectFirst = new ArgSelectorFunction(0);
        SELECT_FIRST = selectFirst;
        DISCARD = new ArgSelectorFunction(1);
        SELECT_SLOT = new ArgSelectorFunction(2);
    }

    public ArgSelectorFunction(int arity) {
        this.arity = arity;
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Any arity other than 0 or 1 takes the default branch, so values above 2 behave like
        // SELECT_SLOT.
        switch(this.arity) {
        case 0: {
            sd.f_2 element = (sd.f_2)second;
            return first;
        }
        case 1: {
            ListSizeHelper.checkValue(first);
            sd.f_2 element = (sd.f_2)second;
            return null;
        }
        default: {
            SlotArrays slotArrays = (SlotArrays)first;
            sd.f_2 element = (sd.f_2)second;
            return slotArrays;
        }
        }
    }
}
