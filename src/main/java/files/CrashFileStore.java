/*
 * Keeps the crash folder given at construction in rootDir, which is typed as Object.
 */
package files;

import java.io.File;

/**
 * The folder the crash reporter keeps its files in.
 */
public class CrashFileStore {
    public Object rootDir;

    public CrashFileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
