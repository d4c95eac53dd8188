/*
 * A single-method provider; get returns an instance to the caller on demand.
 */
package fl;

/**
 * Provides an instance on request.
 */
public interface a_2 {
    Object get();
}
