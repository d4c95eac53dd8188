/*
 * A single mutable flag, false until someone sets it.
 */
package viewer;

/** Whether a viewer's image is still loading. */
public class ViewerState {
    public boolean isLoading;
}
