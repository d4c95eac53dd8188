// Stands in for the coolerfall download library's provider (not served): it keeps the application
// context for the download manager.
package com.coolerfall.download;

import android.content.Context;

public final class DownloadProvider {
    /** The application context, once the provider is created. */
    public static Context b;

    private DownloadProvider() {
    }
}
