package functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2): a coroutine body's invoke(scope, completion).
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
