/*
 * A single-method supplier whose zza returns an untyped Object.
 */
package nd;

/**
 * Provides a value; zza returns it.
 */
public interface ValueProvider {
    Object zza();
}
