// Stands in for PRDownloader's OnDownloadListener (not served), under the tree's names: told once
// the file is complete, or that the download failed.
package download;

public interface DownloadListener {
    void finishDownload();

    void onNetworkError();
}
