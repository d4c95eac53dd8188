package vb;

/**
 * The remote interface of a bound Play services service.
 */
public interface c_2 {
}
