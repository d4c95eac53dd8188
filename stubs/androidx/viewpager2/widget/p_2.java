// Stands in for PRDownloader's clean-up task after a cancel (not served), under its short name:
// kind 2 deletes the partial file of the cancelled download.
package androidx.viewpager2.widget;

import java.io.File;

public final class p_2 implements Runnable {
    private final int downloadId;
    private final String tempPath;
    private final int kind;

    public p_2(int downloadId, String tempPath, int kind) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
        this.kind = kind;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
