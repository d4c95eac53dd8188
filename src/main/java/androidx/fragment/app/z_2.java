package androidx.fragment.app;

/**
 * Thrown when a state update meets a state it does not know how to merge.
 */
public final class z_2 extends IllegalStateException {
}
