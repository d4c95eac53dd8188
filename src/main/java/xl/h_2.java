/*
 * Static wrappers that pass each argument straight on to the matching check in
 * kotlin.jvm.internal.Intrinsics, so callers get Kotlin's null-check and uninitialized-property
 * exceptions through these short names.
 */
package xl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under their short names: c = checkNotNull, e = checkNotNullExpressionValue,
 * f = checkNotNullParameter, m = throwUninitializedPropertyAccessException.
 */
public final class h_2 {
    /**
     * The constructor is private because the class holds only static forwarders.
     */
    private h_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so a call to m never
     * returns normally.
     */
    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
