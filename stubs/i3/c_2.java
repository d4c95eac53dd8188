// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its Config under an obfuscated name.
package i3;

import java.io.File;

import b9.f_2;
import j3.h_2;
import k3.b_2;

/** Where cache files go, how they are named, how the folder is kept small, and the source info. */
public final class c_2 {
    public final File cacheRoot;
    public final f_2 fileNameGenerator;
    public final h_2 diskUsage;
    public final b_2 sourceInfoStorage;

    public c_2(File cacheRoot, f_2 fileNameGenerator, h_2 diskUsage, b_2 sourceInfoStorage) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
    }
}
