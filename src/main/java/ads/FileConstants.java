/*
 * Holds DEFAULT_FLAG, set to 0 when the class is first initialized.
 */
package ads;

import java.io.File;

public abstract class FileConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Character.toString('.');
        char separatorChar = File.separatorChar;
    }
}
