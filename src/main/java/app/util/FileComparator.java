/*
 * Comparator for sorting File lists by modification time, with the newest file first.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders listed files newest first (kind 9: the saved collages PhotoFragment lists); the kind only
 * tells the merged comparator group apart.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File file, File file2) {
        // Arguments are swapped so a larger time sorts earlier: A at 200 and B at 100 give
        // Long.compare(100, 200) = -1, so A comes first; Long.compare avoids subtraction overflow.
        return Long.compare(file2.lastModified(), file.lastModified());
    }
}
