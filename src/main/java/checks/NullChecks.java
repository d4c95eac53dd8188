/*
 * Forwards parameter and expression null checks to kotlin.jvm.internal.Intrinsics and builds the
 * standard message for a null parameter. It also trims an exception's stack trace so it begins
 * below the checking class.
 */
package checks;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the app's compiled Kotlin uses: checkParameter (a
 * parameter), checkExpression (an expression's value), parameterMessage (the message of a null
 * parameter) and trimStackTrace (drops the checking frames from an exception's stack).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String parameterMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /**
     * Removes the stack frames up to and including the last one of the named class, so the trace
     * starts at the caller of the check.
     */
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // last stays -1 when the class never appears, so the copy starts at 0 and the trace is
        // kept whole.
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            // The last match wins, so nested frames of the class all go: trace [Check, Check,
            // Caller, Main] with className Check gives last 1 and leaves [Caller, Main].
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // When the class is the final frame, from equals length and the trace becomes empty.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
