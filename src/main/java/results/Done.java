/*
 * A shared constant that equals Kotlin's single Unit instance.
 */
package results;

import kotlin.Unit;

/**
 * The result of a finished coroutine body (Kotlin's Unit).
 */
public final class Done {
    public static final Unit VALUE = Unit.INSTANCE;

    private Done() {
    }
}
