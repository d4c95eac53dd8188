/*
 * Keeps one static array of files shared by whoever fills it.
 */
package gallery;

import java.io.File;

/**
 * The files of the downloads list, sorted newest first.
 */
public final class DownloadedFiles {
    public static File[] files;

    private DownloadedFiles() {
    }
}
