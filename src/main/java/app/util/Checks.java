/*
 * Static wrappers that pass each call unchanged to KotlinIntrinsics; the private constructor keeps
 * the class from being instantiated.
 */
package app.util;

import intrinsics.KotlinIntrinsics;

/** The compiled Kotlin's null and equality checks under the names these files call them by. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for a null value (Kotlin's !!). */
    public static void verify(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    /**
     * The same non-null check as verify, under the other name callers use.
     */
    public static void checkNotNull(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }
}
