/*
 * Caches the processor count reported by the runtime, read once when the class loads.
 */
package coroutines;

public abstract class ProcessorInfo {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
