/*
 * An AlertDialog subclass whose inherited dismiss() satisfies l0_2.
 */
package androidx.appcompat.app;

import android.content.Context;

/**
 * AlertDialog under its short name, as k_2.create() builds it.
 */
public class l_2 extends AlertDialog implements l0_2 {
    public l_2(Context context) {
        super(context);
    }
}
