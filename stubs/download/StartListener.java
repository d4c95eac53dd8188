// Stands in for PRDownloader's OnStartOrResumeListener, OnPauseListener and OnCancelListener.
package download;

public interface StartListener {
    void onStartOrResume();
}
