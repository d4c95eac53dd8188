// Stands in for PRDownloader's OnProgressListener: bytes written so far and the total (-1 when the
// server does not say).
package download;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
