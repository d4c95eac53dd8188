// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its DiskUsage interface under an obfuscated name.
package j3;

import java.io.File;

/** Told each time a cache file is written or used; may delete old files. */
public interface h_2 {
    void touch(File file);
}
