/*
 * Forwards each call to the Kotlin runtime's Intrinsics, some of them under two names, so that
 * every name a caller uses behaves the same.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks under the names the app's compiled Kotlin calls
 * them by; each one hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /**
     * Throws when value is null and returns normally otherwise.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Alias of checkNotNullParameter, with the same result and failure.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, naming the expression that produced it.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Alias of checkNotNullExpressionValue.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, a single null is not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException, naming the lateinit property that was
     * read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Alias of throwUninitializedPropertyAccessException.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
