/*
 * Holds a value fixed at construction; the final field never changes afterwards.
 */
package concurrent;

/**
 * A result that is ready at once.
 */
public class FutureResult {
    public final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }
}
