/*
 * A two-argument callback that takes and returns untyped Object values, so callers must cast the
 * result themselves.
 */
package callbacks;

public interface BinaryCallback {
  Object apply(Object first, Object second);
}
