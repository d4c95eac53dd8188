/*
 * A single callback for saving to a path, implemented by FilterDialogFragment and stored by
 * FilterAdapter.
 */
package filter;

public interface SaveCallback
{
    public void onSaveRequested(String path);
}
