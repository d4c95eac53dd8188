// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its TotalSizeLruDiskUsage under an obfuscated name.
package j3;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** Keeps the cache folder under a total size, deleting the least recently used files first. */
public final class f_2 implements h_2 {
    public final long maxSize;

    public f_2(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    /**
     * Trims the folder at once on the caller's thread in this stub, whereas the library's LRU disk
     * usage hands the work to its own single background thread.
     */
    @Override
    public synchronized void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
        File[] files = file.getParentFile() == null ? null : file.getParentFile().listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            if (!f.equals(file)) {
                long length = f.length();
                if (f.delete()) {
                    total -= length;
                }
            }
        }
    }
}
