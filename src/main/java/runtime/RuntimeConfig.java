package runtime;

/** Settings of a runtime, read when its context is made. */
public final class RuntimeConfig {
}
