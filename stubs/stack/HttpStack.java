// Stands in for the download manager's OkHttp downloader (coolerfall android-http-download-manager,
// not served): the HTTP client its downloads go through.
package stack;

import okhttp3.OkHttpClient;

public final class HttpStack {
    public final OkHttpClient client;

    public HttpStack(OkHttpClient client) {
        this.client = client;
    }
}
