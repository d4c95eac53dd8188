/*
 * Static w2_2 holders: a is built from nulls, and b can be reassigned.
 */
package pl;

import androidx.appcompat.widget.w2_2;

public abstract class f_2 {
    public static final w2_2 a = new w2_2(null, null, null);
    public static w2_2 b;
}
