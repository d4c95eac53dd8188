// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its UnlimitedDiskUsage under an obfuscated name.
package j3;

import java.io.File;

/** Keeps every cache file. */
public final class e_2 implements h_2 {
    @Override
    public void touch(File file) {
    }
}
