package androidx.appcompat.app;

import android.content.Context;

/**
 * AlertDialog under its second short name.
 */
public class h_2 extends l_2 implements h0_2 {
    public h_2(Context context) {
        super(context);
    }
}
