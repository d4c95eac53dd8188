// Stands in for PRDownloader's OnCancelListener.
package download;

public interface CancelListener {
    void onCancel();
}
