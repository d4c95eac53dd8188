/*
 * a() makes the loader from this builder's context and adListener as they stand at that moment.
 */
package w9;

import android.content.Context;

/**
 * The native ad loader builder under the new generation's name; a() builds a w9.f_2.
 */
public class e_2 extends f6.e_2 {
    public e_2(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public f_2 a() {
        return new f_2(this.context, this.adListener);
    }
}
