/*
 * Each method forwards its arguments unchanged to the matching KotlinIntrinsics call, so its
 * behaviour on null is that call's.
 */
package p9;

import intrinsics.KotlinIntrinsics;

/** The compiled Kotlin's checks under this name: u a null check, f an equality test. */
public final class a_2 {
    private a_2() {
    }

    public static void u(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }
}
