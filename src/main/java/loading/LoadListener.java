/*
 * A two-method callback that separates a finished image load from a failed one.
 */
package loading;

/** Told when an image load ends. */
public interface LoadListener {
    void onLoaded();

    void onLoadFailed();
}
