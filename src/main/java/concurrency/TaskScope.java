package concurrency;

/**
 * The scope a coroutine body runs in (Kotlin's CoroutineScope), the first argument of the body's
 * invoke.
 */
public interface TaskScope {
}
