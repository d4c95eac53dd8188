// Stands in for PRDownloader's DownloadRequestBuilder (not served): what to fetch and where to put
// it.
package download;

import priority.DownloadPriority;

public final class DownloadOptions {
    public DownloadPriority priority = DownloadPriority.MEDIUM;
    public String url;
    public String dirPath;
    public String fileName;

    public DownloadTask build() {
        return new DownloadTask(this);
    }
}
