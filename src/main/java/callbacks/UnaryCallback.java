/*
 * A one-argument callback that takes and returns an untyped Object, which callers must cast.
 */
package callbacks;

public interface UnaryCallback {
  Object invoke(Object value);
}
