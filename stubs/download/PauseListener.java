// Stands in for PRDownloader's OnPauseListener.
package download;

public interface PauseListener {
    void onPause();
}
