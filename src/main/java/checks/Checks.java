/*
 * Static facade with no state or logic of its own. Each null check or equality test forwards
 * unchanged to KotlinIntrinsics, some under two names for one check, and the task helpers forward
 * to TaskSource. Behaviour on null, such as which exception is thrown, is whatever
 * KotlinIntrinsics does.
 */
package checks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import intrinsics.KotlinIntrinsics;
import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * The compiled Kotlin's null checks under the names several files call them by (they hand on to
 * KotlinIntrinsics), and the two Tasks helpers the same files use: callAsync runs a callable on an
 * executor as a task, forResult makes a task that already succeeded.
 */
public final class Checks {
    /**
     * Private, so the class is never instantiated.
     */
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        KotlinIntrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same check as checkNotNullExpressionValue; both names must stay while callers use either.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        KotlinIntrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        KotlinIntrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same check as checkParameterIsNotNull under a second name.
     */
    public static void checkParameterNotNull(Object value, String name) {
        KotlinIntrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        KotlinIntrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Same as throwUninitializedPropertyAccessException; the property name is passed through
     * unchanged.
     */
    public static void throwUninitialized(String propertyName) {
        KotlinIntrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Tasks.call: runs the callable on the executor; the task completes with its outcome. */
    public static TaskImpl callAsync(Callable<?> callable, Executor executor) {
        // Argument order differs: TaskSource.call takes the executor first.
        return TaskSource.call(executor, callable);
    }

    /** Tasks.forResult: a task already completed with this result. */
    public static TaskImpl forResult(Object result) {
        return TaskSource.forResult(result);
    }
}
