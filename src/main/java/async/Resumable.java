package async;

/**
 * The continuation a coroutine body hands its result to (Kotlin's Continuation). The app's bodies
 * (app.coroutines2.LambdaWithArity) are run directly by their jobs, so none is resumed through it.
 */
public interface Resumable {
}
